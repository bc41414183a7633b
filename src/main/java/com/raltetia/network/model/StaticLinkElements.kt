/*
 * Serializes a list of BasicStateStylingBlock entries typed by StaticLinkStyles under the key own.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class StaticLinkElements(
    val own: List<BasicStateStylingBlock<StaticLinkStyles>>,
)
