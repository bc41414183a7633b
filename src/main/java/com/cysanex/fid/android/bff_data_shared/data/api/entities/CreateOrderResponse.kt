/*
 * Carries one required string id, which kotlinx.serialization reads from the JSON key
 * one_order_id.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateOrderResponse(
    @SerialName("one_order_id")
    val oneOrderId : String
)
