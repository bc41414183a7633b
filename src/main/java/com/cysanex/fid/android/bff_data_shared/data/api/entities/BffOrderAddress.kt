/*
 * Holds an order address that kotlinx.serialization reads and writes as JSON, mapping snake_case
 * keys onto properties and giving every nullable property a default for keys the input leaves out.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing key yields "DELIVERY" for the address type, which is bound to the key "adress_type" as
 * spelled, "FR" for the country, false for the elevator and an empty string for every other field.
 */
@Serializable
data class BffOrderAddress (
    @SerialName("adress_type") val addressType: String? = "DELIVERY",
    @SerialName("building_name") val buildingName: String? = "",
    val city: String? = "",
    @SerialName("city_code") val cityCode: String? = "",
    val country: String? = "FR",
    val digicode: String? = "",
    val interphone: String? = "",
    val elevator: Boolean? = false,
    val floor: String? = "",
    val reference: String? = "",
    @SerialName("street_address_one") val streetAddressOne: String? = "",
    @SerialName("street_address_two") val streetAddressTwo: String? = "",
    @SerialName("street_address_three") val streetAddressThree: String? = "",
)
