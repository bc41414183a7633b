/*
 * Font styles for font entries, serialized by kotlinx under each constant's name.
 */
package com.raltetia.network.api

import kotlinx.serialization.Serializable

@Serializable
enum class NetworkFontItemStyle {
    Normal,
    Bold,
    Italic
}
