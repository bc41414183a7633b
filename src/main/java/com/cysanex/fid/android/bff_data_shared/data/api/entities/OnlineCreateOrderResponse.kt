/*
 * Wraps a create-order response that arrives nested under one JSON key.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps the snake_case key "online_order" onto the camelCase property onlineOrder.
 */
@Serializable
data class OnlineCreateOrderResponse(
    @SerialName("online_order") val onlineOrder: CreateOrderResponse
)
