/*
 * Upright or slanted text style, serialized as the same lowercase token held in string.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FontStyle(val string: String) {
    @SerialName("normal")
    Normal("normal"),
    @SerialName("italic")
    Italic("italic")
}
