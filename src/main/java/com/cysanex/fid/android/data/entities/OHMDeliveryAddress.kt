package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The delivery or billing address of an online order. Every field may be absent.
 */
@Keep
data class OHMDeliveryAddress(
    @SerializedName("street_address_one") val streetAddressOne: String? = null,
    @SerializedName("street_address_two") val streetAddressTwo: String? = null,
    @SerializedName("street_address_three") val streetAddressThree: String? = null,
    @SerializedName("city_code") val cityCode: String? = null,
    @SerializedName("city") val city: String? = null
)
