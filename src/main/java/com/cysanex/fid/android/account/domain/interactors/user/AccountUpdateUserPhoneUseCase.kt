package com.cysanex.fid.android.account.domain.interactors.user

import com.cysanex.fid.android.account.domain.repositories.AccountRepository
import com.cysanex.fid.android.domain.interactors.account.UpdateUserPhoneUseCase
import com.cysanex.fid.android.domain.models.account.Phone
import javax.inject.Inject

class AccountUpdateUserPhoneUseCase @Inject constructor(
    private val accountRepository: AccountRepository,
) : UpdateUserPhoneUseCase {

    override suspend operator fun invoke(params: UpdateUserPhoneUseCase.Param): Result<Phone> {
        // Number, code and status are forwarded to updatePhone, and its Result is returned
        // unchanged.
        return accountRepository.updatePhone(params.num, params.code, params.otpDomainStatus)
    }
}
