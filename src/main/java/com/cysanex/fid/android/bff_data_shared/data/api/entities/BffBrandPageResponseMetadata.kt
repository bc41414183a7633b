/*
 * Paging metadata for a response: the total_pages and total_results keys map to camelCase fields,
 * and all three values are nullable.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffBrandPageResponseMetadata(
    val self: String?,
    @SerialName("total_pages") val totalPages: Int?,
    @SerialName("total_results") val totalResults: Int?
)
