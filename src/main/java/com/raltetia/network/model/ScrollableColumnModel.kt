package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Styles are optional; transition predicates stay non-null even for nullable Predicates.
 */
@Serializable
public data class ScrollableColumnModel<out Children, out Predicates>(
    public val styles: LayoutStyle<
        ScrollableColumnElements,
        ConditionalStyleTransition<ScrollableColumnTransitions, Predicates & Any>
        >? = null,
    public val children: List<Children>,
)
