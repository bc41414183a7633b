/*
 * Enum of the two height-fit choices, each serialized as its hyphenated text.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DimensionHeightFitValue(val string: String) {
    /**
     * SerialName sets the text used when encoding and decoding, matching the string property.
     */
    @SerialName("wrap-content")
    WrapContent(string = "wrap-content"),

    @SerialName("fit-height")
    FitHeight(string = "fit-height")
}
