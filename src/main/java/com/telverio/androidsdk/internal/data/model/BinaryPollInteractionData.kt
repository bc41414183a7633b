/*
 * Binary poll interaction decoded by kotlinx.serialization; JSON key "choices" fills values.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only color lacks a default, so input without it fails to decode.
 */
@Serializable
internal data class BinaryPollInteractionData(
    val backgroundMode: String? = null,
    val color: List<Float?>,
    val title: InteractionTitle? = null,
    @SerialName("choices")
    val values: PollChoice? = null,
    val showPercentageAnswers: Boolean = false,
    val showTotalVotes: Boolean = false,
    val emoji: String? = null,
    val creationDate: Long? = null
)
