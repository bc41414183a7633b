/*
 * Serializable holder for a list of unsigned values, a transition and optional styles whose
 * conditional transitions carry the Predicates type.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Because styles defaults to null, input that omits it still decodes.
 */
@Serializable
public data class GroupedDistributionModel<Predicates>(
    val viewableItems: List<UInt>,
    val transition: Transition,
    val styles: LayoutStyle<GroupedDistributionElements, ConditionalStyleTransition<GroupedDistributionTransitions, Predicates>>? = null
)
