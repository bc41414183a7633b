package com.cysanex.fid.android.account.domain.interactors.user

import com.cysanex.fid.android.account.domain.repositories.AccountRepository
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus
import javax.inject.Inject

/**
 * Updates the user email through [AccountRepository] with a validated OTP status.
 * @see [com.cysanex.fid.android.domain.models.account.AccountInfo]
 *
 */
class AccountUpdateUserEmailUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) : SuspendUnaryFunction<AccountUpdateUserEmailUseCase.Params, AccountInfo> {
    /**
     * The email and validated OTP status go to updateUserEmail, and the repository's Result is
     * returned unchanged.
     */
    override suspend fun invoke(params: Params): Result<AccountInfo>  =  accountRepository.updateUserEmail(params.email,params.otpDomainStatus)

    /**
     * Typing the status as OtpDomainStatus.Validated means only a validated status can be passed.
     */
    data class Params(
        val email: String,
        val otpDomainStatus: OtpDomainStatus.Validated,
    )
}
