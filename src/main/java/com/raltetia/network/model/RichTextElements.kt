/*
 * Holds serializable rich-text styling: required per-state blocks for the text itself, plus
 * optional blocks for inline links.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class RichTextElements(
    val own: List<BasicStateStylingBlock<RichTextStyle>>,
    val link: List<BasicStateStylingBlock<InLineTextStyle>>? = null,
)
