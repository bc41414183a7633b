/*
 * Holds a single JSON field, total_result, as a nullable Int that is null when the key is missing.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffProductMetrics(

    @SerialName("total_result")
    val totalResult: Int? = null,
)
