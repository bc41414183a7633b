/*
 * Updates a user's first name, last name and civility title by handing the request straight to the
 * account repository, whose Result is returned unchanged; the call only compiles with an OTP
 * status already in the Validated state.
 */
package com.cysanex.fid.android.account.domain.interactors.user

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.account.AccountInfo
import com.cysanex.fid.android.domain.models.account.CivilityTitle
import com.cysanex.fid.android.domain.models.otp.OtpDomainStatus
import javax.inject.Inject
import com.cysanex.fid.android.account.domain.repositories.AccountRepository

class UpdateUserInfoUseCase @Inject constructor(
    private val accountRepository: AccountRepository,
) : SuspendUnaryFunction<UpdateUserInfoUseCase.Params, AccountInfo> {

    /**
     * No checks or mapping happen here, so a failure from the repository reaches the caller as the
     * same failed Result.
     */
    override suspend operator fun invoke(params: Params): Result<AccountInfo> {
        return accountRepository.updateUserInfo(
                firstName = params.firstName,
                lastName = params.lastName ,
                civilityTitle = params.civilityTitle,
                otpStatus = params.otpDomainStatus,
        )
    }
    data class Params(
        val firstName: String,
        val lastName: String,
        val civilityTitle: CivilityTitle,
        val otpDomainStatus: OtpDomainStatus.Validated,
    )
}
