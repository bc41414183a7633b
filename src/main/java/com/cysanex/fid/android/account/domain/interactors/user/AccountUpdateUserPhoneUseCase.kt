package com.cysanex.fid.android.account.domain.interactors.user

import app.account4.AccountRepository
import account.OtpValidator
import javax.inject.Inject

class AccountUpdateUserPhoneUseCase @Inject constructor(
    private val accountRepository: AccountRepository,
) : OtpValidator {

    override suspend operator fun invoke(params: OtpValidator.OtpValidatorParams): Result<Boolean> {
        // Number, code and status are forwarded to resetPassword, and its Result is returned
        // unchanged.
        return accountRepository.resetPassword(
            number = params.number,
            code = params.code,
            status = params.status,
        )
    }
}
