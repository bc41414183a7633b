/*
 * Maps a state styling block of rich text styles to a block of dimension properties through
 * toBasicStateStylingBlock and the dimension selector.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.RichTextStyle

internal object RichTextDimensionBlockMapper :
    (BasicStateStylingBlock<RichTextStyle>) -> BasicStateStylingBlock<DimensionStylingProperties?> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<RichTextStyle>
    ): BasicStateStylingBlock<DimensionStylingProperties?> {
        // The selector may yield null, which the nullable element type allows.
        return ownStyle.toBasicStateStylingBlock(selector = RichTextDimensionSelector)
    }
}
