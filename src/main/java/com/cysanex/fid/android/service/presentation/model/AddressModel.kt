/*
 * Rebuilds an Address field by field from another Address and returns a new instance of the same
 * type. Any field later added to Address must be listed here too, or compilation fails or the
 * field takes its default.
 */
package com.cysanex.fid.android.service.presentation.model

import com.cysanex.fid.android.domain.models.account.Address

fun Address.toModel(): Address {
    return Address(
        country = country,
        address1 = address1,
        address2 = address2,
        address3 = address3,
        city = city,
        postcode = postcode,
        digitalCode = digitalCode,
        interphone = interphone,
        lift = lift,
        building = building,
        floor = floor,
        information = information,
        addressName = addressName,
        category = category,
        longitude = longitude,
        latitude = latitude,
        approximateAddress = approximateAddress,
        preference = preference,
    )
}
