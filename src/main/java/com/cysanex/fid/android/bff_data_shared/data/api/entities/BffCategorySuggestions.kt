/*
 * Models one category suggestion decoded from JSON with kotlinx.serialization.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The bff_ keys map through SerialName, while text, highlight, facetFilter and matches use their
 * property names; every null default lets absent keys decode.
 */
@Serializable
data class BffCategorySuggestions(
    @SerialName("bff_text") val bffText: String? = null,
    @SerialName("bff_highlight") val bffHighlight: String? = null,
    val text: String? = null,
    val highlight: String? = null,
    @SerialName("bff_search_param") val bffSearchParam: String? = null,
    val facetFilter: Map<String, String>? = null,
    val matches: List<String>? = null
)
