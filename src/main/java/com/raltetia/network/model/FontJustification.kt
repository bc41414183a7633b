/*
 * Text alignment options, each serialized as the lowercase token held in string.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FontJustification(val string: String) {
    @SerialName("left")
    Left("left"),
    @SerialName("right")
    Right("right"),
    @SerialName("center")
    Center("center"),
    /**
     * Start and End have their own tokens, kept distinct from Left and Right.
     */
    @SerialName("start")
    Start("start"),
    @SerialName("end")
    End("end"),
    @SerialName("justify")
    Justify("justify")
}
