/*
 * Maps a state styling block of rich text styles to a block of spacing properties by calling
 * toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.RichTextStyle
import com.raltetia.network.model.SpacingStylingProperties

internal object RichTextSpacingBlockMapper :
    (BasicStateStylingBlock<RichTextStyle>) -> BasicStateStylingBlock<SpacingStylingProperties?> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<RichTextStyle>
    ): BasicStateStylingBlock<SpacingStylingProperties?> {
        // RichTextSpacingStyle is passed as the selector that picks spacing from a style.
        return ownStyle.toBasicStateStylingBlock(selector = RichTextSpacingStyle)
    }
}
