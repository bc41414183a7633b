/*
 * Quiz answer values with styling; values and color lack defaults, so decoding requires them.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

@Serializable
data class QuizzesInteractionAnswers(
    val values: List<InteractionAnswersValue?>,
    val font: Font? = null,
    val color: List<Float?>
)
