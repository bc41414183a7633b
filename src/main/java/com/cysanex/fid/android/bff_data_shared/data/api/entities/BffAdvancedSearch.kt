/*
 * Serializable wrapper holding an optional facets object read from the JSON key "facets", left
 * null when the key is missing.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffAdvancedSearch (

    @SerialName("facets")
    val facets: BffFacetsObject? = null
)
