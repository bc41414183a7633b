/*
 * Serializable model of a slide state trigger where customStateKey is required and every other
 * field is optional, defaulting to null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Missing fields decode to their null defaults, and Predicates sets the condition type for the
 * style transitions.
 */
@Serializable
data class SlideStateTriggerModel<out Predicates : Any>(
    val styles: LayoutStyle<
        SlideStateTriggerElements,
        ConditionalStyleTransition<SlideStateTriggerTransitions, @UnsafeVariance Predicates>,
        >? = null,
    val thumb: SlideStateTriggerThumb? = null,
    val label: SlideStateTriggerLabel? = null,
    val customStateKey: String,
    val customStateValue: Int? = null,
)
