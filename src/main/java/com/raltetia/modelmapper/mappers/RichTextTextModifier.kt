/*
 * Converts a rich text styling block by passing it to toBasicStateStylingBlock with
 * RichTextTextStyle as selector.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.RichTextStyle

internal val RichTextTextModifier = {
    ownStyle: BasicStateStylingBlock<RichTextStyle> ->
    toBasicStateStylingBlock(ownStyle, RichTextTextStyle)
}
