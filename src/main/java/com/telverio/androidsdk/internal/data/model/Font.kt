/*
 * Carries optional text styling that kotlinx.serialization decodes.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so any key missing from the input decodes as null.
 */
@Serializable
data class Font(
    @SerialName("fontFamily") val fontFamily: String? = null,
    @SerialName("fontWeight") val fontWeight: Int? = null,
    @SerialName("fontSize") val fontSize: Int? = null,
    @SerialName("emphasis") val emphasis: Emphasis? = null,
)
