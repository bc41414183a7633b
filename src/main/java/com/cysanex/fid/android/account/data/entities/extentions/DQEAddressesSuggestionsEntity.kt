/*
 * Maps DQE suggestion entities to DQEAddressDomain, turning missing fields into empty strings and
 * leaving both coordinates at 0.0.
 */
package com.cysanex.fid.android.account.data.entities.extentions

import com.cysanex.fid.android.account.domain.models.DQEAddressDomain
import com.cysanex.fid.android.data.entities.DQEAddressSuggestionEntity
import com.cysanex.fid.android.shared_core.extension.formatDQEAddress

/*
 * Transforms a `(DQEAddressSuggestionEntity` list into a domain entity `(DQEAddressDomain)` list
 */
fun List<DQEAddressSuggestionEntity>.toDomain(): List<DQEAddressDomain> = map {
    // When number is null, formatDQEAddress is skipped and label is empty even if street is set.
    DQEAddressDomain(
        label = it.number?.formatDQEAddress(it.street).orEmpty(),
        input = it.enterAddress.orEmpty(),
        postalCode = it.postalCode.orEmpty(),
        city = it.city.orEmpty(),
        country = it.country.orEmpty(),
        latitude = 0.0,
        longitude = 0.0,
    )
}
