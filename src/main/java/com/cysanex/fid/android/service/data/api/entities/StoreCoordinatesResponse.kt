/*
 * Holds the latitude and longitude of a store, read by Gson from the keys of the same names.
 */
package com.cysanex.fid.android.service.data.api.entities

import com.google.gson.annotations.SerializedName

data class StoreCoordinatesResponse(
    @SerializedName("latitude")
    val latitude: Double = 0.0,
    @SerializedName("longitude")
    val longitude: Double = 0.0,
)
