/*
 * Optional size bounds, width and height values, and a Z rotation, where every field defaults to
 * null, so keys missing from the input decode as unset.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class DimensionStylingProperties(
    val minWidth: Float? = null,
    val maxWidth: Float? = null,
    val width: DimensionWidthValue? = null,
    val minHeight: Float? = null,
    val maxHeight: Float? = null,
    val height: DimensionHeightValue? = null,
    val rotateZ: Float? = null
)
