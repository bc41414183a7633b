package com.cysanex.fid.android.bff_data_shared.data.api.entities

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One address of the customer; the optional parts default to null and are left out of a sent body.
 */
@Serializable
@Keep
data class AddressUserResponse(
    val country: String = "",
    val city: String = "",
    val address1: String = "",
    val address2: String? = null,
    val address3: String? = null,
    val postcode: String = "",
    val preference: Boolean = false,
    val category: String = "",
    val lift: Boolean = false,
    val key: Int = 0,
    val information: String? = null,
    val building: String? = null,
    @SerialName("digital_code")
    val digitalCode: String? = null,
    val interphone: String? = null,
    val floor: String? = null,
    @SerialName("address_name")
    val addressName: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    @SerialName("approximate_address")
    val approximateAddress: Boolean? = null,
)
