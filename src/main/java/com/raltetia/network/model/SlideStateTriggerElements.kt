/*
 * Groups the serializable styling block lists for a slide state trigger and its thumb, label and
 * fill parts.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Only own must appear when decoding; absent thumb, label or fill lists default to null.
 */
@Serializable
data class SlideStateTriggerElements(
    val own: List<StatelessStylingBlock<SlideStateTriggerOwnStyles>>,
    val thumb: List<StatelessStylingBlock<SlideStateTriggerThumbStyles>>? = null,
    val label: List<StatelessStylingBlock<SlideStateTriggerLabelStyles>>? = null,
    val fill: List<StatelessStylingBlock<SlideStateTriggerFillStyles>>? = null,
)
