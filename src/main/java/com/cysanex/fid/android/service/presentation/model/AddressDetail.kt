/*
 * A Parcelable address result with a public id, optional display text and coordinates; the nested
 * Location is parcelled with it.
 */
package com.cysanex.fid.android.service.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressDetail(
    val publicId: String,
    val formattedAddress: String?,
    val location: Location
) : Parcelable {

    @Parcelize
    data class Location(
        val latitude: Double,
        val longitude: Double
    ) : Parcelable
}
