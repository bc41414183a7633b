/*
 * Holds a list of BasicStateStylingBlock entries typed with StaticIconStyles, stored as own.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class StaticIconElements(
    val own: List<BasicStateStylingBlock<StaticIconStyles>>
)
