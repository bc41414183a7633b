/*
 * Converts a rich text styling block by passing it to toBasicStateStylingBlock with
 * RichTextFlexChildStyle as selector.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.RichTextStyle

internal val RichTextFlexChildModifier = {
    ownStyle: BasicStateStylingBlock<RichTextStyle> ->
    toBasicStateStylingBlock(ownStyle, RichTextFlexChildStyle)
}
