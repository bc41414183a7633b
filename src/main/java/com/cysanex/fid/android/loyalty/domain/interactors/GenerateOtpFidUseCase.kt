/*
 * Asks the loyalty repository to generate an OTP for a loyalty card over a given channel and hands
 * back the repository's Result.
 */
package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyRepository
import javax.inject.Inject

class GenerateOtpFidUseCase @Inject constructor(
    private val repository: LoyaltyRepository
) : SuspendUnaryFunction<GenerateOtpFidUseCase.Param, String> {

    data class Param(
        val loyaltyCardNumber: String,
        val channelId: String
    )

    override suspend fun invoke(param: Param): Result<String> {
        /**
         * Both fields go to the repository as given, card number first, and its Result is returned
         * unchanged.
         */
        return repository.generateOtp(param.loyaltyCardNumber, param.channelId)
    }
}
