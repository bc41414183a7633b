/*
 * Fulfils the UpdateUserAddressUseCase contract by passing the address and telephone from Params
 * to AccountRepository.updateAddress, and returns the repository's Result<Boolean> unchanged.
 */
package com.cysanex.fid.android.account.domain.interactors.address

import com.cysanex.fid.android.account.domain.repositories.AccountRepository
import com.cysanex.fid.android.domain.interactors.account.Params
import com.cysanex.fid.android.domain.interactors.account.UpdateUserAddressUseCase
import javax.inject.Inject

class AccountUpdateUserAddressUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) : UpdateUserAddressUseCase {

    override suspend operator fun invoke(params: Params): Result<Boolean> {
        // The middle argument is always null here, so this update never carries a DQE address,
        // unlike UpdateAndCheckUserAddressUseCase.
        return accountRepository.updateAddress(params.addressModel, null, params.telephone)
    }
}
