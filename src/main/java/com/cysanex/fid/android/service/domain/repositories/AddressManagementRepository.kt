package com.cysanex.fid.android.service.domain.repositories

import com.cysanex.fid.android.service.presentation.model.AddressDetail
import com.cysanex.fid.android.service.presentation.model.AutocompleteLocality

/**
 * The address search: localities matching a typed text, then the details of the chosen one.
 */
interface AddressManagementRepository {
    suspend fun autocompleteLocality(query: String): Result<List<AutocompleteLocality>>

    suspend fun getAddressDetail(id: String): Result<AddressDetail>
}
