/*
 * Holds a carousel's viewable item counts, peek-through sizes and optional styles, serializable
 * with kotlinx.serialization and generic over the predicate type its style transitions use.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Decoded input may omit styles because it defaults to null, but viewableItems and peekThroughSize
 * have no default and must be present.
 */
@Serializable
public data class CarouselDistributionModel<Predicates>(
    val viewableItems: List<UInt>,
    val peekThroughSize: List<PeekThroughSize>,
    val styles: LayoutStyle<
        CarouselDistributionElements,
        ConditionalStyleTransition<CarouselDistributionTransitions, Predicates>
        >? = null
)
