/*
 * Asks the OTP repository whether a phone number exists and reduces its reply to a Boolean,
 * keeping any repository failure as a failed Result.
 */
package com.cysanex.fid.android.otpsms.domain.interactors

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.otpsms.domain.repositories.OtpRepository
import javax.inject.Inject

class CheckPhoneExistsUseCase @Inject constructor(
    private val otpSmsRepository: OtpRepository,
) : SuspendUnaryFunction<CheckPhoneExistsUseCase.Params, Boolean> {
    /**
     * A null response, a missing checkPhoneData or a null phoneExist all yield false rather than a
     * failure; only an explicit true gives true.
     */
    override suspend fun invoke(parameter: Params): Result<Boolean> =
        otpSmsRepository.checkPhoneExists(parameter.phone).map { result ->
            result?.checkPhoneData?.phoneExist == true
        }

    data class Params(
        val phone: String
    )
}
