package com.cysanex.fid.android.account.domain.repositories

import com.cysanex.fid.android.account.domain.models.DQEAddressDomain
import com.cysanex.fid.android.domain.models.account.Address

/**
 * Kotlin form of DQEAddressesRepository.java (its mangled names are these suspend functions'
 * compiled names): the DQE address service's suggestions for a typed address and its check of a
 * whole address.
 */
interface DQEAddressesRepository {
    suspend fun getSuggestions(query: String): Result<List<DQEAddressDomain>>

    suspend fun verifyAddress(address: Address): Result<List<DQEAddressDomain>>
}
