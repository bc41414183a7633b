/*
 * Decodes a customer history record from JSON, mapping snake_case keys onto properties; every
 * property defaults to null, so any missing key still decodes.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Timestamps stay raw strings, and the two orders histories decode independently.
 */
@Serializable
data class BffCustomerExtendedHistory(
    @SerialName("created_at")
    val createdAt: String? = null,
    @SerialName("last_modification")
    val lastModification: String? = null,
    @SerialName("clcv_orders_history")
    val clcvOrdersHistory: BffOrdersHistory? = null,
    @SerialName("password_update_at")
    val passwordUpdateAt: String? = null,
    @SerialName("drive_orders_history")
    val driveOrdersHistory: BffOrdersHistory? = null
)
