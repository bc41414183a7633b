/*
 * Optional product metadata decoded from JSON by kotlinx.serialization, with two snake_case keys
 * mapped to camelCase properties.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let any absent key decode without error.
 */
@Serializable
data class BffProductMetadata(
    val gtin: String? = null,
    val score: Double? = null,
    val strategy: String? = null,
    @SerialName("main_node_id") val mainNodeId: String? = null,
    @SerialName("score_main_node_id") val scoreMainNodeId: Double? = null
)
