package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Styles are optional; transition predicates are never null.
 */
@Serializable
public data class ScrollableColumnModel<out Children, Predicates : Any>(
    public val styles: LayoutStyle<
        ScrollableColumnElements,
        ConditionalStyleTransition<ScrollableColumnTransitions, Predicates>
        >? = null,
    public val children: List<Children>,
)
