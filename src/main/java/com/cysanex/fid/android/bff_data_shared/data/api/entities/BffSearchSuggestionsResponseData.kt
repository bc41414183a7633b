/*
 * Maps the JSON key search_suggestions onto a nullable field when decoding a response.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The null default lets responses without search_suggestions still decode.
 */
@Serializable
data class BffSearchSuggestionsResponseData(
    @SerialName("search_suggestions")
    val searchSuggestions: BffSearchSuggestions? = null
)
