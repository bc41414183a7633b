package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyRepository
import javax.inject.Inject

/**
 * Checks the one-time code sent to the card holder; a success carries the value the secret code
 * update then needs.
 */
class ValidateOtpUseCase @Inject constructor(
    private val repository: LoyaltyRepository
) : SuspendUnaryFunction<ValidateOtpUseCase.Param, String> {

    data class Param(val loyaltyCardNumber: String, val otp: String)

    override suspend fun invoke(params: Param): Result<String> =
        repository.validationOtpCode(params.loyaltyCardNumber, params.otp)
}
