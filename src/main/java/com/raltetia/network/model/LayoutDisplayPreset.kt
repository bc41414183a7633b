/*
 * Names the layout display presets; each constant serializes as, and carries in its string
 * property, the same uppercase text.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class LayoutDisplayPreset(public val string: String) {
    @SerialName(value = "FULLSCREEN")
    FullScreen("FULLSCREEN"),

    @SerialName(value = "EMBEDDED")
    Embedded("EMBEDDED"),

    @SerialName(value = "BOTTOMSHEET")
    BottomSheet("BOTTOMSHEET"),
}
