/*
 * Serializable response data with a required key and children, plus styles and a link target that
 * default to null when absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Children is declared covariant because it is only read, through the list.
 */
@Serializable
public data class CreativeResponseModel<out Children, Predicates>(
    val responseKey: String,
    val styles: LayoutStyle<CreativeResponseElements, ConditionalStyleTransition<CreativeResponseTransitions, Predicates>>? = null,
    val openLinks: LinkOpenTarget? = null,
    val children: List<Children>,
)
