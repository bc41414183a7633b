package com.cysanex.fid.android.account.domain.interactors.user

import com.cysanex.fid.android.account.domain.repositories.AccountRepository
import account.OtpValidator
import javax.inject.Inject

class AccountUpdateUserPhoneUseCase @Inject constructor(
    private val accountRepository: AccountRepository,
) : OtpValidator {

    override suspend operator fun invoke(params: OtpValidator.Param): Result<Boolean> {
        // Number, code and status are forwarded to updatePhone; a saved phone is true, a failure is
        // returned unchanged.
        return accountRepository.updatePhone(params.num, params.code, params.otpDomainStatus).map { true }
    }
}
