package com.cysanex.fid.android.account.data.repositories.implementation

import com.cysanex.fid.android.account.data.entities.extentions.toDomain
import com.cysanex.fid.android.account.data.service.BffDQEAddressesApiService
import com.cysanex.fid.android.account.domain.models.DQEAddressDomain
import com.cysanex.fid.android.account.domain.repositories.DQEAddressesRepository
import com.cysanex.fid.android.account.io.DQEAddressThrowable
import com.cysanex.fid.android.domain.models.account.Address
import javax.inject.Inject

/**
 * The BFF's DQE address service: suggestions for a typed address, and the known addresses that
 * match a whole one. An HTTP error or an answer that carries DQE errors is a DQEAddressThrowable.
 */
class DQEAddressesRepositoryImpl @Inject constructor(
    private val addressesApiService: BffDQEAddressesApiService
) : DQEAddressesRepository {

    override suspend fun getSuggestions(query: String): Result<List<DQEAddressDomain>> = runCatching {
        val response = addressesApiService.autoCompleteAddress(query)
        val body = response?.body()
        if (response == null || !response.isSuccessful || body == null || body.errors != null) {
            throw DQEAddressThrowable(body?.errors?.dqeErrors?.firstOrNull()?.reason ?: response?.message())
        }
        body.data?.addresses.orEmpty().toDomain()
    }

    override suspend fun verifyAddress(address: Address): Result<List<DQEAddressDomain>> = runCatching {
        // The street number is the address line's leading number, when it has one ("12 rue X").
        val line = address.address1.trim()
        val number = line.takeWhile { it.isDigit() }
        val street = line.removePrefix(number).trim()
        val response = addressesApiService.verifyAddress(address.city, address.postcode, street, number)
        val body = response?.body()
        if (response == null || !response.isSuccessful || body == null || body.errors != null) {
            throw DQEAddressThrowable(body?.errors?.dqeErrors?.firstOrNull()?.reason ?: response?.message())
        }
        body.data?.addresses.orEmpty().toDomain()
    }
}
