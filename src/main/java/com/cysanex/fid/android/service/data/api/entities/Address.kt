package com.cysanex.fid.android.service.data.api.entities

import com.google.gson.annotations.SerializedName

/**
 * A facility's street address.
 */
data class Address(
    @SerializedName("street_address_one")
    val streetAddressOne: String = "",
    @SerializedName("street_address_two")
    val streetAddressTwo: String? = null,
    @SerializedName("city")
    val city: String = "",
)
