/*
 * Saves a list of addresses through app.account4.AccountRepository and returns its Result<Boolean>
 * unchanged. That repository is a different type from the one the other use cases in this package
 * inject. The annotation points callers to UpdateUserAddressUseCase instead.
 */
package com.cysanex.fid.android.account.domain.interactors.address

import app.account4.AccountRepository
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.domain.models.account.Phone
import javax.inject.Inject

@Deprecated(message = "We should not be using *Response entities in the business layer",
            replaceWith = ReplaceWith(expression = "UpdateUserAddressUseCase"))
class UpdateAccountAddressUseCase @Inject constructor(private val accountRepository: AccountRepository) :
    SuspendUnaryFunction<UpdateAccountAddressUseCase.Params, Boolean> {
    override suspend fun invoke(params: Params): Result<Boolean> {
        return accountRepository.saveAddresses(params.listAddress)
    }

    data class Params(
        val listAddress: List<Address>,
        val listPhones: List<Phone>?
    )
}
