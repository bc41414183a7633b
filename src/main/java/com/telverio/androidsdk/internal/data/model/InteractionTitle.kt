/*
 * Serializable title with optional text and font; color is required, having no default.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

@Serializable
data class InteractionTitle(
    val value: String? = null,
    val font: Font? = null,
    val color: List<Float?>
)
