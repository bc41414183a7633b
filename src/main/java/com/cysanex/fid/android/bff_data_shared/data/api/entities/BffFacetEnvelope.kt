/*
 * Wraps decoded facets; facets stays null when the JSON lacks that key.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffFacetEnvelope(
    val facets: BffFacetsObject? = null
)
