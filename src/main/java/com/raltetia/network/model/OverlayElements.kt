/*
 * Serializable pair of state-styling block lists, one styling the overlay itself and one its
 * wrapper.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class OverlayElements(
    val own: List<BasicStateStylingBlock<OverlayStyles>>,
    val wrapper: List<BasicStateStylingBlock<OverlayWrapperStyles>>,
)
