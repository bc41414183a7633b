/*
 * Wraps one pickup point read from the JSON key "pickup_point"; if that key is absent, pickupPoint
 * stays null.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffPickupPointResponse(
    @SerialName("pickup_point")
    val pickupPoint: BffPickupPoint? = null
)
