package com.cysanex.fid.android.account.domain.interactors.address.dqe

import com.cysanex.fid.android.account.domain.models.DQEAddressDomain
import com.cysanex.fid.android.account.domain.repositories.DQEAddressesRepository
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.account.Address
import javax.inject.Inject

/**
 * The DQE service's check of a whole address: the known addresses that match it (one match means the
 * address is recognised, none or several mean the user must choose).
 */
class GetVerificationDQEAddressUseCase @Inject constructor(
    private val dqeAddressesRepository: DQEAddressesRepository
) : SuspendUnaryFunction<Address, List<DQEAddressDomain>> {

    override suspend fun invoke(params: Address): Result<List<DQEAddressDomain>> =
        dqeAddressesRepository.verifyAddress(params)
}
