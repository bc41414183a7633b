/*
 * Carries search parameters decoded from JSON: the bff_search_param string and the facets list,
 * each null when its key is missing.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffSearchParametersResponse(
    @SerialName("bff_search_param")
    val bffSearchParam: String? = null,
    @SerialName("facets")
    val facets: List<String>? = null
)
