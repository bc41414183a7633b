/*
 * Serializable image reference: a required key plus optional styles, defaulting to null, whose
 * transitions are conditioned on the generic predicate type.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class DataImageModel<Predicates>(
    val styles: LayoutStyle<DataImageElements, ConditionalStyleTransition<DataImageTransitions, Predicates>>? = null,
    val imageKey: String
)
