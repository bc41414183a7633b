/*
 * Serializable model pairing a transition with optional layout styles whose conditional
 * transitions are generic over Predicates.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Decoding requires transition because it has no default, while styles may be omitted and becomes
 * null.
 */
@Serializable
data class OneByOneDistributionModel<Predicates>(
    val styles: LayoutStyle<OneByOneDistributionElements, ConditionalStyleTransition<OneByOneDistributionTransitions, Predicates>>? = null,
    val transition: Transition
)
