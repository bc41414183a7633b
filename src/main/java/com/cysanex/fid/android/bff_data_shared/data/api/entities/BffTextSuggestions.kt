package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One text suggestion of the search: the text proposed for the typed keyword, and the BFF's text
 * with its highlighted form.
 */
@Serializable
data class BffTextSuggestions(
    val text: String? = null,
    @SerialName("bff_text") val bffText: String? = null,
    @SerialName("bff_highlight") val bffHighlight: String? = null,
)
