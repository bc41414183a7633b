/*
 * Serializable enum of flex alignment values, each serialized as the same text its string property
 * holds.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Valid values of alignment
@Serializable
enum class FlexAlignment(val string: String) {
    @SerialName("center")
    Center("center"),
    @SerialName("flex-start")
    FlexStart("flex-start"),
    @SerialName("flex-end")
    FlexEnd("flex-end"),
    @SerialName("stretch")
    Stretch("stretch")
}
