/*
 * Serializable generic holder of a predicate list, an Int duration and a value.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ConditionalStyleTransition<Styles, Predicates>(
    val predicates: List<Predicates>,
    val duration: Int,
    val value: Styles
)
