/*
 * Updates the user's address, optionally together with a DQE address. invoke maps the
 * presentation-layer DQEAddressModel to its domain form when one is given, then passes it with the
 * address and telephone to AccountRepository.updateAddress, and returns that Result<Boolean>
 * unchanged.
 */
package com.cysanex.fid.android.account.domain.interactors.address

import com.cysanex.fid.android.account.domain.repositories.AccountRepository
import com.cysanex.fid.android.account.presentation.models.DQEAddressModel
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.account.Address
import com.cysanex.fid.android.account.presentation.models.extension.toDomain
import javax.inject.Inject

class UpdateAndCheckUserAddressUseCase @Inject constructor(private val accountRepository: AccountRepository) :
    SuspendUnaryFunction<UpdateAndCheckUserAddressUseCase.Params, Boolean> {
    override suspend fun invoke(params: Params): Result<Boolean> {
        return accountRepository.updateAddress(
            params.addressModel,
            params.dqeAddressModel?.toDomain(),
            params.telephone
        )
    }

    data class Params(
        val addressModel: Address,
        val dqeAddressModel: DQEAddressModel?,
        val telephone: String
    )
}
