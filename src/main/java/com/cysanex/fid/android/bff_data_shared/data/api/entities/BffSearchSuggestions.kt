/*
 * Models search suggestions as optional text suggestions, read from text_suggestions, and an
 * optional product list.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffSearchSuggestions(
    @SerialName("text_suggestions") val textSuggestions: List<BffTextSuggestions>? = null,
    val products: List<BffPlpProduct>? = null
)
