/*
 * Maps verified addresses to DQEAddressDomain, turning missing text into empty strings and a
 * missing isApproximate into false.
 */
package com.cysanex.fid.android.account.data.entities.extentions

import com.cysanex.fid.android.account.data.entities.AddressVerifyResponse
import com.cysanex.fid.android.account.domain.models.DQEAddressDomain

/**
 * Transforms a `(AddressVerifyResponse.Data.Address` list into a domain entity `(DQEAddressDomain)` list
 */
fun List<AddressVerifyResponse.Data.Address>.toDomain(): List<DQEAddressDomain> = map {
    // Coordinates arrive as strings; a missing or unparsable value, e.g. "abc", becomes 0.0
    // instead of throwing, so it looks the same as a real zero.
    DQEAddressDomain(
        address = it.address.orEmpty(),
        enterAddress = String(),
        postalCode = it.postalCode.orEmpty(),
        city = it.city.orEmpty(),
        latitude = it.latitude?.toDoubleOrNull() ?: 0.0,
        longitude = it.longitude?.toDoubleOrNull() ?: 0.0,
        country = it.country.orEmpty(),
        dqeCodeDetail = String(),
        isApproximate = it.isApproximate ?: false,
    )
}
