package com.cysanex.fid.android.account.domain.interactors.address

import account.AddressParams
import account.ParamBooleanInteractor
import app.account4.AccountRepository
import javax.inject.Inject

class AccountUpdateUserAddressUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) : ParamBooleanInteractor {

    override suspend operator fun invoke(params: AddressParams): Result<Boolean> {
        // Passes null as the DQE address, so this update never includes one;
        // UpdateAndCheckUserAddressUseCase can supply it.
        return accountRepository.updateAddress(params.addressModel, null, params.telephone)
    }
}
