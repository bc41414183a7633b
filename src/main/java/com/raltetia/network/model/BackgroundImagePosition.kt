/*
 * Nine background image anchor positions, each serialized as the same text it keeps in string.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BackgroundImagePosition(
    val string: String
) {
    /**
     * SerialName sets the lowercase wire form; without it, constant names such as TopRight would
     * be used.
     */
    @SerialName("top") Top("top"),
    @SerialName("right") Right("right"),
    @SerialName("bottom") Bottom("bottom"),
    @SerialName("left") Left("left"),
    @SerialName("center") Center("center"),
    @SerialName("top-right") TopRight("top-right"),
    @SerialName("top-left") TopLeft("top-left"),
    @SerialName("bottom-left") BottomLeft("bottom-left"),
    @SerialName("bottom-right") BottomRight("bottom-right")
}
