/*
 * Defines the JSON request body for creating an order, with kotlinx.serialization mapping each
 * snake_case key onto a Kotlin property.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The two Boolean flags are nullable but have no default, so callers must pass them, even as null;
 * only the last three fields may be left out.
 */
@Serializable
data class BffCreateOrderBody(
    @SerialName("express_pickup")
    val isExpressPickup: Boolean?,
    @SerialName("is_substitution_allowed")
    val isPostOrderSubstitutionEnabled: Boolean?,
    @SerialName("sub_basket_ids")
    val subBasketIds: List<String>,
    @SerialName("delivery_location")
    val deliveryLocation: String? = null,
    @SerialName("original_sub_order_id")
    val originalSubOrderId: String? = null,
    @SerialName("outdated_order_id")
    val outdatedOrderId: String? = null
)
