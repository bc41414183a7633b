package com.cysanex.fid.android.account.domain.interactors.user

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus
import javax.inject.Inject
import app.account4.AccountRepository
import app.account4.AuthSession

class UpdateUserPasswordUseCase @Inject constructor(
    private val loginRepository: AuthSession,
    private val accountRepository: AccountRepository
) : SuspendUnaryFunction<UpdateUserPasswordUseCase.Params, Result<Boolean>> {

    override suspend operator fun invoke(params: Params): Result<Boolean> {
        // The refresh token is read from the session on every call, not at construction, so the
        // latest token is sent.
        return accountRepository.verifyOtp(
            refreshToken = loginRepository.getRefreshToken(),
            oldPasswordAlias = params.oldPassword,
            newPasswordAlias = params.newPassword,
            otpDomainStatus = params.otpDomainStatus,

        )
    }

    /**
     * Only a Validated OTP status fits here, so building Params needs a completed OTP check.
     */
    data class Params(
        val oldPassword: String,
        val newPassword: String,
        val otpDomainStatus: OtpDomainStatus.Validated,
    )

}
