package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * ZStack Model
 * - Styles for elements and predicates
 * - Children
 */
@Serializable
data class ZStackModel<Children, Predicates>(
    val styles: LayoutStyle<ZStackElements, ConditionalStyleTransition<ZStackTransitions, Predicates>>? = null,
    val children: List<Children>
)
