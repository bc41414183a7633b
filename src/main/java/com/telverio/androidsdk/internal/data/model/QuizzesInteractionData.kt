/*
 * Holds a quiz interaction's serializable settings: background mode, color values, title, answers,
 * correct-answer id and creation date.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only color has no default, so decoding fails when its key is missing; the JSON key answers is
 * read into values.
 */
@Serializable
data class QuizzesInteractionData(
    @SerialName("backgroundMode")
    val backgroundMode: String? = null,
    @SerialName("color")
    val color: List<Float?>,
    @SerialName("title")
    val title: InteractionTitle? = null,
    @SerialName("answers")
    val values: QuizzesInteractionAnswers? = null,
    @SerialName("idCorrectAnswer")
    val idCorrectAnswer: String? = null,
    @SerialName("creationDate")
    val creationDate: Long? = null,
)
