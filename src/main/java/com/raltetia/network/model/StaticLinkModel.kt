/*
 * Holds a serializable link node: a source string, an open target, optional conditional styles,
 * and generic children.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Encoding needs serializers for both type parameters; a missing styles field decodes as null.
 */
@Serializable
public data class StaticLinkModel<Children, Predicates>(
    public val src: String,
    public val open: LinkOpenTarget,
    public val styles: LayoutStyle<StaticLinkElements, ConditionalStyleTransition<
        StaticLinkTransitions,
        Predicates,
        >
        >? = null,
    public val children: List<Children>,
)
