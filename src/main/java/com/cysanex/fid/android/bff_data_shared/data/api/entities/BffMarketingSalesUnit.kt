/*
 * Serializable unit and integer value pair; either field stays null when absent from the payload.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffMarketingSalesUnit(
    val unit: String? = null,
    val value: Int? = null,
)
