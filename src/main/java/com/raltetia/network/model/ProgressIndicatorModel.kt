/*
 * Serializable progress indicator data where only indicator is required; omitted optional fields
 * decode as null, and Predicates only types the style transitions.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Suppress("unused")
@Serializable
data class ProgressIndicatorModel<Predicates>(
    val styles: LayoutStyle<ProgressIndicatorElements, ConditionalStyleTransition<ProgressIndicatorTransitions, Predicates>>? = null,
    val indicator: String,
    val startPosition: Int? = null,
    val accessibilityHidden: Boolean? = null
)
