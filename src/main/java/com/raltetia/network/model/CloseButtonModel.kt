/*
 * Holds a close button's optional conditional styles, its children and an optional dismissal
 * method.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Decoding requires only children; styles and dismissalMethod become null when absent.
 */
@Serializable
data class CloseButtonModel<Children, Predicates>(
    val styles: LayoutStyle<CloseButtonElements, ConditionalStyleTransition<CloseButtonTransitions, Predicates>>? = null,
    val children: List<Children>,
    val dismissalMethod: String? = null,
)
