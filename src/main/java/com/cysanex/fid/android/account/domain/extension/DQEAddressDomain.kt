/*
 * Maps an autocomplete address result from the domain layer to the presentation model field by
 * field, carrying dqeCodeDetail over as codeDetail.
 */
package com.cysanex.fid.android.account.domain.extension

import com.cysanex.fid.android.account.domain.models.DQEAddressDomain
import com.cysanex.fid.android.account.presentation.models.DQEAddressModel

fun DQEAddressDomain.toModel(): DQEAddressModel {
    return DQEAddressModel(
        address = address,
        postalCode = postalCode,
        city = city,
        country = country,
        latitude = latitude,
        longitude = longitude,
        codeDetail = dqeCodeDetail
    )
}
