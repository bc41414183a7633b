package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * The delivery or billing address of an online order. Every field may be absent.
 */
@Keep
data class OHMDeliveryAddress(
    @c_2("street_address_one") val streetAddressOne: String? = null,
    @c_2("street_address_two") val streetAddressTwo: String? = null,
    @c_2("street_address_three") val streetAddressThree: String? = null,
    @c_2("city_code") val cityCode: String? = null,
    @c_2("city") val city: String? = null
)
