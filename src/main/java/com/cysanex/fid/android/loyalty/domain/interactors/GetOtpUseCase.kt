package com.cysanex.fid.android.loyalty.domain.interactors

import com.cysanex.fid.android.domain.interactors.UseCase
import com.cysanex.fid.android.loyalty.data.repositories.LoyaltyRepository

import javax.inject.Inject

/**
 * Use case to get an OTP code for a loyalty card on the given channel
 */
class GetOtpUseCase @Inject constructor(private var repository: LoyaltyRepository) : UseCase<String, GetOtpUseCase.Param> {

    /**
     * Returns the repository's Result unchanged, so any failure from getOtp reaches the caller as
     * is.
     */
    override suspend operator fun invoke(params: Param): Result<String> =
        repository.getOtp(params.loyaltyCardNumber, params.channelId)

    data class Param(val loyaltyCardNumber: String, val channelId: String)
}
