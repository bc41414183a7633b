/*
 * Holds a light color string and an optional dark one, null if omitted.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ThemeColor(
    val light: String,
    val dark: String? = null
)
