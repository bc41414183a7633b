/*
 * Holds a serializable pair of image URLs: light is required, and dark becomes null when its key
 * is absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class StaticImageUrl(
    val light: String,
    val dark: String? = null,
)
