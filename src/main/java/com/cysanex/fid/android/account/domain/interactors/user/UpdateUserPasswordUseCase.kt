/*
 * Changes the user's password through the account repository, given the old password, the new one
 * and an OTP status that must already be Validated; the repository's Result<Boolean> is passed
 * back as is.
 */
package com.cysanex.fid.android.account.domain.interactors.user

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus
import javax.inject.Inject
import com.cysanex.fid.android.account.domain.repositories.AccountRepository
import com.cysanex.fid.android.account.domain.repositories.LoginRepository

class UpdateUserPasswordUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val accountRepository: AccountRepository
) : SuspendUnaryFunction<UpdateUserPasswordUseCase.Params, Boolean> {

    override suspend operator fun invoke(params: Params): Result<Boolean> {
        // The view model has checked that the confirmation equals the new password.
        return accountRepository.updatePassword(
            currentPassword = params.oldPassword,
            newPassword = params.newPassword,
            passwordConfirmation = params.newPassword,
            otpStatus = params.otpDomainStatus,

        )
    }

    data class Params(
        val oldPassword: String,
        val newPassword: String,
        val otpDomainStatus: OtpDomainStatus.Validated,
    )

}
