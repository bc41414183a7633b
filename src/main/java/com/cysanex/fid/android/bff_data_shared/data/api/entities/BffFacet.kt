/*
 * Holds one facet decoded from JSON by kotlinx.serialization; optional keys that are absent decode
 * as null.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * field, type, totalTerms and selected have no defaults, so they must be present; ranges reads the
 * key range_interval.
 */
@Serializable
data class BffFacet(
    val field: String,
    val type: String,
    val totalTerms: Int,
    val selected: Boolean,
    val topTerms: List<BffTopTerm>? = null,
    val name: String? = null,
    @SerialName("range_interval") val ranges: BffRangeInterval? = null,
    val additionalFields: BffFacetAdditionalFields? = null
)
