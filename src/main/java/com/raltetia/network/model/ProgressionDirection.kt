/*
 * Serializable two-way direction enum; each constant's string matches its own name.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public enum class ProgressionDirection(
    public val string: String,
) {
    Forward("Forward"),
    Backward("Backward");
}
