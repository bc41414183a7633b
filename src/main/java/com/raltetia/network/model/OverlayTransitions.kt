/*
 * Pairs an overlay's own styles with wrapper styles; either may be omitted, defaulting to null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class OverlayTransitions(
    val own: OverlayStyles? = null,
    val wrapper: OverlayWrapperStyles? = null,
)
