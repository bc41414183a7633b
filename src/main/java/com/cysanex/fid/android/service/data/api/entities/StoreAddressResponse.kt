package com.cysanex.fid.android.service.data.api.entities

import com.google.gson.annotations.SerializedName

/**
 * The postal address of a store and its coordinates (null when the API gives none).
 */
data class StoreAddressResponse(
    @SerializedName("coordinates")
    val coordinatesPojo: StoreCoordinatesResponse? = null,
    @SerializedName("address1")
    val adressOne: String = "",
    @SerializedName("address2")
    val adressTwo: String = "",
    @SerializedName("city")
    val cityName: String = "",
    @SerializedName("postcode")
    val postcode: String = "",
)
