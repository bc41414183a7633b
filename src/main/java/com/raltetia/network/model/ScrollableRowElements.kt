/*
 * Holds the per-state styling blocks for a scrollable row's own appearance.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ScrollableRowElements(
    val own: List<BasicStateStylingBlock<ScrollableRowStyle>>,
)
