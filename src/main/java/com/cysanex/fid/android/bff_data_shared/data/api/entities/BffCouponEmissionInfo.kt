/*
 * Serializable record of how a coupon was issued; snake_case JSON keys map through SerialName, and
 * every field has a default, so missing keys decode as empty, null or false.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffCouponEmissionInfo(
    val date: String = "",
    val channel: String = "",

    @SerialName("transmitter_id")
    val transmitterId: String? = null,

    @SerialName("card_id")
    val cardId: String = "",

    @SerialName("is_offline")
    val isOffline: Boolean = false
)
