/*
 * Holds paging data decoded by kotlinx serialization, with snake_case keys mapped to the counts.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any of the three keys is missing.
 */
@Serializable
data class AdvantageCodePaging(
    val self : String,
    @SerialName("total_results") val totalResult : Int,
    @SerialName("total_pages") val totalPages : Int
)
