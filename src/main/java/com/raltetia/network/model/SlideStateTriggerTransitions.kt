/*
 * Groups optional transition styles for the trigger and its parts; any part absent from serialized
 * input decodes as null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class SlideStateTriggerTransitions(
    val own: SlideStateTriggerOwnStyles? = null,
    val thumb: SlideStateTriggerThumbStyles? = null,
    val label: SlideStateTriggerLabelStyles? = null,
    val fill: SlideStateTriggerFillStyles? = null
)
