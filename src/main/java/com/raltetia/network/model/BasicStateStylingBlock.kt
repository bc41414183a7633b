package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Styling for a block in its default state and in each of its interaction states.
 */
@Serializable
data class BasicStateStylingBlock<StyleProperties>(
    val default: StyleProperties,
    val pressed: StyleProperties? = null,
    val hovered: StyleProperties? = null,
    val focussed: StyleProperties? = null,
    val disabled: StyleProperties? = null
)
