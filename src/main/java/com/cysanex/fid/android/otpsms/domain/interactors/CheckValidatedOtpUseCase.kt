/*
 * Reads the locally stored user info, picks the first preferred phone with a non-empty number, and
 * asks the OTP repository whether an OTP is valid for it.
 */
package com.cysanex.fid.android.otpsms.domain.interactors

import app.phone.maskedDigits
import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction
import com.cysanex.fid.android.domain.interactors.user.GetAccountInfoUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus
import com.cysanex.fid.android.otpsms.domain.repositories.OtpRepository
import javax.inject.Inject

class CheckValidatedOtpUseCase @Inject constructor(
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val otpSmsRepository: OtpRepository,
) : SuspendNullaryFunction<OtpDomainStatus> {
    override suspend fun invoke(): Result<OtpDomainStatus> {
        // A failed user-info lookup is swallowed by getOrNull, so it is reported as NoPhoneNumber
        // rather than as an error.
        val userInfo = getUserInfoUseCase(GetAccountInfoUseCase.LocalOnlyRequest)
            .getOrNull()

        val phone = userInfo?.listPhone
            // only preferred phones with non-empty phone number
            ?.firstOrNull { it.preference && it.number.isNotEmpty() }

        return if (phone != null) {
            with(phone) {
                // The repository receives the output of maskedDigits on number and code, not the
                // raw number, and its Result is returned as is.
                val phoneNumber = maskedDigits(number, code)
                otpSmsRepository.checkOtpValidity(phoneNumber)
            }
        } else Result.success(OtpDomainStatus.NoPhoneNumber)
    }
}
