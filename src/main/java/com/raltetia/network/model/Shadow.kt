/*
 * Serializable shadow description whose only required field is its color.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Null defaults let offsets and radii be omitted during deserialization.
 */
@Serializable
data class Shadow(
    val offsetX: Float? = null,
    val offsetY: Float? = null,
    val blurRadius: Float? = null,
    val spreadRadius: Float? = null,
    val color: ThemeColor,
)
