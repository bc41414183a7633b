/*
 * Serializable enum of flex justification values, each serialized as its string text, and with no
 * stretch option.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Valid values of justification
@Serializable
enum class FlexJustification(val string: String) {
    @SerialName("center")
    Center("center"),
    @SerialName("flex-start")
    FlexStart("flex-start"),
    @SerialName("flex-end")
    FlexEnd("flex-end")
}
