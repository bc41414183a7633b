/*
 * Enumerates the three ways a link may be opened. Each constant serializes under the same
 * lowercase name held in its string property.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The link open target
 */
@Serializable
public enum class LinkOpenTarget(
    public val string: String,
) {
    @SerialName("internally")
    Internally("internally"),

    @SerialName("externally")
    Externally("externally"),

    @SerialName("passthrough")
    Passthrough("passthrough"),
}
