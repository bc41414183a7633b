/*
 * Maps border styles to lowercase wire names; string duplicates each SerialName value.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
enum class BorderStyle(val string: String) {
    @SerialName("solid") Solid("solid"),
    @SerialName("dashed") Dashed("dashed")
}
