/*
 * Lists vertical text positions; each constant serializes as the lowercase token that its string
 * property also holds.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FontBaselineAlignment(val string: String) {
    @SerialName("super")
    Super("super"),
    @SerialName("sub")
    Sub("sub"),
    @SerialName("baseline")
    Baseline("baseline")
}
