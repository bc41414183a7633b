/*
 * Lists text decoration styles; each one serializes under the same text that its string property
 * holds.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
public enum class TextDecoration(public val string: String) {
    @SerialName("underline")
    Underline("underline"),

    /**
     * The hyphenated serial name must match the string value exactly.
     */
    @SerialName("strike-through")
    StrikeThrough("strike-through"),

    @SerialName("none")
    None("none")
}
