/*
 * Serializable settings for a multiple-choice poll interaction; color is the only field without a
 * default, so decoded input must always supply it.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

@Serializable
data class MultiplePollInteractionData(
    val backgroundMode: String? = null,
    val color: List<Float?>,
    val title: InteractionTitle? = null,
    val choices: MultiplePollChoice? = null,
    val showPercentageAnswers: Boolean = false,
    val showTotalVotes: Boolean? = false,
    val creationDate: Long? = null
)
