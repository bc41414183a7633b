/*
 * Maps a DQE address model to its domain form, copying fields one to one, renaming codeDetail to
 * dqeCodeDetail and setting enterAddress to an empty string.
 */
package com.cysanex.fid.android.account.presentation.models.extension

import com.cysanex.fid.android.account.domain.models.DQEAddressDomain
import com.cysanex.fid.android.account.presentation.models.DQEAddressModel

fun DQEAddressModel.toDomain(): DQEAddressDomain {
    return DQEAddressDomain(
        address = this.address,
        enterAddress = "",
        postalCode = this.postalCode,
        city = this.city,
        country = this.country,
        latitude = this.latitude,
        longitude = this.longitude,
        dqeCodeDetail = this.codeDetail,
    )
}
