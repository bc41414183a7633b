/*
 * Carries one integer choice, serialized under the JSON key option_selected by
 * kotlinx.serialization.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OptionSelected(
    @SerialName("option_selected")
    val optionSelected: Int,
)
