/*
 * Sends an OTP code with its token to the repository for validation and returns the resulting
 * ErrorCode Result directly.
 */
package com.cysanex.fid.android.otpsms.domain.interactors

import app.domain.errors.ErrorCode
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.otpsms.domain.repositories.OtpRepository
import javax.inject.Inject

class ValidateOtpUseCase @Inject constructor(
    private val otpSmsRepository: OtpRepository
) : SuspendUnaryFunction<ValidateOtpUseCase.Params, ErrorCode> {
    override suspend fun invoke(parameter: Params): Result<ErrorCode> {
        // Both strings are forwarded as given, even when empty, and callers interpret the
        // ErrorCode.
        return otpSmsRepository.validateOtp(otpCode = parameter.otpCode, otpToken = parameter.otpToken)
    }

    data class Params(
        val otpCode: String,
        val otpToken: String
    )
}
