/*
 * Maps a state styling block of basic text styles to a block typed over nullable dimension
 * properties.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BasicTextStyle
import com.raltetia.network.model.DimensionStylingProperties

internal object BasicTextDimensionBlock : Function1<BasicStateStylingBlock<BasicTextStyle>, BasicStateStylingBlock<DimensionStylingProperties?>> {
    override fun invoke(ownStyle: BasicStateStylingBlock<BasicTextStyle>): BasicStateStylingBlock<DimensionStylingProperties?> {
        // Delegates to toBasicStateStylingBlock, passing BasicTextDimensionSelector as the
        // function that reads one style.
        return toBasicStateStylingBlock(ownStyle, BasicTextDimensionSelector)
    }
}
