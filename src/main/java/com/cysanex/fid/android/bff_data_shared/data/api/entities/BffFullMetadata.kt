package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Class that describes the paging metadata of the response body of the Bff
 */

@Serializable
data class BffFullMetadata (
    val self: String?=null,
    @SerialName("total_results")
    val totalResults: Int?=null,
    @SerialName("total_pages")
    val totalPages: Int?=null,
    @SerialName("results_per_page")
    val resultsPerPage: Int?=null,
    @SerialName("current_page")
    val currentPage: Int?=null,
    @SerialName("previous_page")
    val previousPage: Int?=null,
    @SerialName("next_page")
    val nextPage: Int?=null
)
