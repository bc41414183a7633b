package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * An icon of the SDK's icon font, named by [name]; styles may be omitted.
 */
@Serializable
data class StaticIconModel<Predicates>(
    val styles: LayoutStyle<StaticIconElements, ConditionalStyleTransition<StaticIconTransitions, Predicates>>? = null,
    val name: String,
)
