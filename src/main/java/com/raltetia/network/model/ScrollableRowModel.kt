/*
 * Serializable model of a scrolling row: a list of children plus optional layout styles with
 * conditional transitions.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Both type parameters are chosen per use; styles may be omitted and then stays null.
 */
@Serializable
data class ScrollableRowModel<Children, Predicates>(
    val styles: LayoutStyle<
            ScrollableRowElements,
            ConditionalStyleTransition<
                    ScrollableRowTransitions,
                    Predicates
                    >
            >? = null,
    val children: List<Children>
)
