/*
 * Serializable wrapper holding a required list of ScrollableColumnStyle state styling blocks.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class ScrollableColumnElements(
    val own: List<BasicStateStylingBlock<ScrollableColumnStyle>>,
)
