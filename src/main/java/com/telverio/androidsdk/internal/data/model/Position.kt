/*
 * Serializable float box of height, left, top and width; rotation may be omitted and then defaults
 * to null.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

@Serializable
data class Position(
    val height: Float,
    val left: Float,
    val top: Float,
    val width: Float,
    val rotation: Float? = null
)
