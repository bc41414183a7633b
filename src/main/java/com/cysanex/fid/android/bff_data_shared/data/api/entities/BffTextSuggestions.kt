package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

/**
 * One text suggestion of the search: the text proposed for the typed keyword.
 */
@Serializable
data class BffTextSuggestions(
    val text: String? = null,
)
