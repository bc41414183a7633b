/*
 * Maps a state styling block of DataIconStyles to a block typed over nullable dimension
 * properties.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataIconStyles
import com.raltetia.network.model.DimensionStylingProperties

internal object DataIconDimensionBlock : Function1<BasicStateStylingBlock<DataIconStyles>, BasicStateStylingBlock<DimensionStylingProperties?>> {
    override fun invoke(ownStyle: BasicStateStylingBlock<DataIconStyles>): BasicStateStylingBlock<DimensionStylingProperties?> {
        // Delegates to toBasicStateStylingBlock, passing DataIconDimensionSelector as the function
        // that reads one style.
        return toBasicStateStylingBlock(ownStyle, DataIconDimensionSelector)
    }
}
