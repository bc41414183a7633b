/*
 * Serializable holder of nullable answer values, a font that defaults to null, and color
 * components that may each be null.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MultiplePollChoice (
    val values: List<InteractionAnswersValue>?,
    val font: Font? = null,
    val color: List<Float?>
)
