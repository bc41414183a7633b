/*
 * Groups optional text and spacing styling, each null when missing from serialized input.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class SlideStateTriggerLabelStyles(
    val text: TextStylingProperties? = null,
    val spacing: SpacingStylingProperties? = null
)
