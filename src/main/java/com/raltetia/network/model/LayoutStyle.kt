/*
 * Serializable generic holder pairing optional element styles with optional conditional-transition
 * styles, both null when absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class LayoutStyle<
    ElementsStyles : Any?,
    ConditionalTransitionsStyles : Any?,
    >(
    val elements: ElementsStyles? = null,
    val conditionalTransitions: ConditionalTransitionsStyles? = null,
)
