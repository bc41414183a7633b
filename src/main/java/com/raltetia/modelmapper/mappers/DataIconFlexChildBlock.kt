/*
 * Maps a state styling block of DataIconStyles to a block typed over nullable flex child
 * properties.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataIconStyles
import com.raltetia.network.model.FlexChildStylingProperties

internal object DataIconFlexChildBlock : Function1<BasicStateStylingBlock<DataIconStyles>, BasicStateStylingBlock<FlexChildStylingProperties?>> {
    override fun invoke(ownStyle: BasicStateStylingBlock<DataIconStyles>): BasicStateStylingBlock<FlexChildStylingProperties?> {
        // Delegates to toBasicStateStylingBlock, passing DataIconFlexChildSelector as the function
        // that reads one style.
        return toBasicStateStylingBlock(ownStyle, DataIconFlexChildSelector)
    }
}
