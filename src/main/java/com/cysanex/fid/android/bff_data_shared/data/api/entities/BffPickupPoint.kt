package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A pickup point: its place, address and opening hours. Absent keys decode to null.
 */
@Serializable
data class BffPickupPoint(
    @SerialName("pickup_point_provider_id")
    val pickupPointProviderId: String? = null,
    @SerialName("pickup_point_name")
    val pickupPointName: String? = null,
    val latitude: Float? = null,
    val longitude: Float? = null,
    val distance: Float? = null,
    @SerialName("street_address_one")
    val streetAddressOne: String? = null,
    @SerialName("street_address_two")
    val streetAddressTwo: String? = null,
    @SerialName("postal_code")
    val postalCode: String? = null,
    @SerialName("is_carrefour")
    val isCarrefour: Boolean? = null,
    @SerialName("opening_week_pattern")
    val openingWeekPattern: List<BffWeekPattern>? = null,
)
