/*
 * Holds usage terms decoded from snake_case JSON keys, covering limits, eligible EANs and stores,
 * a targeted-code flag and a minimum cart amount.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so each key must appear in the JSON, and the two lists cannot be
 * null.
 */
@Serializable
data class Terms(
    @SerialName("limit_customer") val limitCustomer: Int?,
    @SerialName("limit_offer") val limitOffer: Int?,
    @SerialName("available_eans") val availableEans: List<String>,
    @SerialName("available_stores") val availableStores: List<String>,
    @SerialName("targeted_code") val targetedCode: Boolean?,
    @SerialName("minimum_cart_amount") val minimumCartAmount: Double?
)
