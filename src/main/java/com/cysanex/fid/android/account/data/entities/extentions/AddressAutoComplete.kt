/*
 * Maps autocomplete suggestions to DQEAddressDomain and turns each missing field into an empty
 * string; suggestions carry no coordinates, so both are 0.0.
 */
package com.cysanex.fid.android.account.data.entities.extentions

import com.cysanex.fid.android.account.data.entities.AddressAutocompleteResponse
import com.cysanex.fid.android.account.domain.models.DQEAddressDomain
import kotlin.text.substringBefore

/**
 * Transforms a `(AddressAutocompleteResponse.Data.Address` list into a domain entity `(DQEAddressDomain)` list
 */
fun List<AddressAutocompleteResponse.Data.Address>.toDomain(): List<DQEAddressDomain> = map {
    // label keeps only the text before the first '|', e.g. "1 Main St|x" gives "1 Main St"; a
    // label without '|' is kept whole.
    DQEAddressDomain(
        address = it.label?.substringBefore('|').orEmpty(),
        enterAddress = it.input.orEmpty(),
        postalCode = it.postalCode.orEmpty(),
        city = it.city.orEmpty(),
        country = it.country.orEmpty(),
        latitude = 0.0,
        longitude = 0.0,
        dqeCodeDetail = String(),
    )
}
