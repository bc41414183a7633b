/*
 * Serializable icon data: a required key plus optional styles whose conditional transitions are
 * typed by Predicates.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class DataIconModel<Predicates>(
    val styles: LayoutStyle<DataIconElements, ConditionalStyleTransition<DataIconTransitions, Predicates>>? = null,
    val iconKey: String
)
