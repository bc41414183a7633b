/*
 * Overflow modes; each constant serializes as the same lowercase text it holds in string.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Overflow(val string: String) {
    @SerialName("hidden")
    Hidden("hidden"),

    @SerialName("visible")
    Visible("visible")
}
