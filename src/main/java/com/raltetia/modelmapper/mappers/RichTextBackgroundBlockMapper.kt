/*
 * Maps a state styling block of rich text styles to a block of background properties by giving
 * toBasicStateStylingBlock the background selector.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.RichTextStyle

internal object RichTextBackgroundBlockMapper :
    (BasicStateStylingBlock<RichTextStyle>) -> BasicStateStylingBlock<BackgroundStylingProperties?> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<RichTextStyle>
    ): BasicStateStylingBlock<BackgroundStylingProperties?> {
        // The element type is nullable because a style may carry no background.
        return ownStyle.toBasicStateStylingBlock(selector = RichTextBackgroundSelector)
    }
}
