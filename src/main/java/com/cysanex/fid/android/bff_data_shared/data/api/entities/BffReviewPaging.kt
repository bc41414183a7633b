/*
 * Paging metadata for a review list, decoded by kotlinx.serialization from snake_case JSON keys.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys fall back to defaults: 0 for every field except nextPage, which becomes null.
 */
@Serializable
data class BffReviewPaging(
    val page: Int = 0,
    @SerialName("results_per_page") val resultsPerPage: Int = 0,
    @SerialName("next_page") val nextPage: Int? = null,
    @SerialName("current_page") val currentPage: Int = 0,
    @SerialName("previous_page") val previousPage: Int = 0,
    @SerialName("total_results") val totalResults: Int = 0,
    @SerialName("total_pages") val totalPages: Int = 0,
)
