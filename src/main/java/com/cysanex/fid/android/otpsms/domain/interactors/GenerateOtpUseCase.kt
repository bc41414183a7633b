/*
 * Forwards a request to generate an OTP to the repository and returns its response Result
 * unchanged, with no checks of its own.
 */
package com.cysanex.fid.android.otpsms.domain.interactors

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffGenerateOtpResponse
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.otpsms.domain.repositories.OtpRepository
import javax.inject.Inject

class GenerateOtpUseCase @Inject constructor(
    private val otpSmsRepository: OtpRepository
) : SuspendUnaryFunction<GenerateOtpUseCase.Params, BffGenerateOtpResponse> {
    override suspend fun invoke(parameter: Params): Result<BffGenerateOtpResponse> {
        return otpSmsRepository.generateOtp(
            oldPhoneNumber = parameter.oldPhoneNumber,
            phoneNumber = parameter.phoneNumber
        )
    }

    /**
     * oldPhoneNumber may be null and reaches the repository as null, with no defaulting or
     * validation here.
     */
    data class Params(
        val oldPhoneNumber: String?,
        val phoneNumber: String
    )
}
