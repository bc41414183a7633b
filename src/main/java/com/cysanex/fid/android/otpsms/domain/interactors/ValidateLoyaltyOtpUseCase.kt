/*
 * Validates a loyalty OTP by forwarding a card number and an OTP use case to
 * OtpSmsRepository.validateLoyaltyOtp; callers build Params and invoke the use case from a
 * coroutine.
 */
package com.cysanex.fid.android.otpsms.domain.interactors

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter
import com.cysanex.fid.android.otpsms.domain.models.OtpUseCase
import com.cysanex.fid.android.otpsms.domain.models.ValidateLoyaltyOtpDomainStatus
import com.cysanex.fid.android.otpsms.domain.repositories.OtpSmsRepository
import javax.inject.Inject

/**
 * UseCase pour valider un code OTP dans le contexte du loyalty (fidélité)
 *
 * @see OtpSmsRepository.validateLoyaltyOtp
 * @see ValidateLoyaltyOtpDomainStatus
 */
class ValidateLoyaltyOtpUseCase @Inject constructor(
    private val otpSmsRepository: OtpSmsRepository
) : UseCaseWithParameter<ValidateLoyaltyOtpUseCase.Params, ValidateLoyaltyOtpDomainStatus> {

    /**
     * No OTP code travels in Params; only the card number and use case reach the repository.
     */
    data class Params(
        val cardNumber: String,
        val otpUseCase: OtpUseCase
    )

    /**
     * Adds no mapping or error handling: the repository's Result, success or failure, is returned
     * unchanged to the caller.
     */
    override suspend fun invoke(params: Params): Result<ValidateLoyaltyOtpDomainStatus> {
        return otpSmsRepository.validateLoyaltyOtp(
            cardNumber = params.cardNumber,
            otpUseCase = params.otpUseCase
        )
    }
}
