/*
 * Serializable holder of per-state styling blocks for a progress indicator's own box and its
 * indicators.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * The active and seen lists default to null, so input without those keys still decodes.
 */
@Serializable
data class ProgressIndicatorElements(
    val own: List<BasicStateStylingBlock<ProgressIndicatorStyles>>,
    val indicator: List<BasicStateStylingBlock<IndicatorStyles>>,
    val activeIndicator: List<BasicStateStylingBlock<IndicatorStyles>>? = null,
    val seenIndicator: List<BasicStateStylingBlock<IndicatorStyles>>? = null,
)
