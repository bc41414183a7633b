/*
 * Serializable holder for a text element's own list of state-based style blocks.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class BasicTextElements(
    val own: List<BasicStateStylingBlock<BasicTextStyle>>
)
