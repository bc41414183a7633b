/*
 * Converts a link styling block of nullable properties by passing it to toBasicStateStylingBlock
 * with RichTextLinkStyle.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.TextStylingProperties

internal val RichTextLinkModifier = {
    linkStyle: BasicStateStylingBlock<TextStylingProperties?> ->
    toBasicStateStylingBlock(linkStyle, RichTextLinkStyle)
}
