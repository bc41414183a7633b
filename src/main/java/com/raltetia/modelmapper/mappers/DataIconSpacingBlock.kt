/*
 * Maps a state styling block of DataIconStyles to a block typed over nullable spacing properties.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataIconStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object DataIconSpacingBlock : Function1<BasicStateStylingBlock<DataIconStyles>, BasicStateStylingBlock<SpacingStylingProperties?>> {
    override fun invoke(ownStyle: BasicStateStylingBlock<DataIconStyles>): BasicStateStylingBlock<SpacingStylingProperties?> {
        // Delegates to toBasicStateStylingBlock, passing DataIconSpacingSelector as the function
        // that reads one style.
        return toBasicStateStylingBlock(ownStyle, DataIconSpacingSelector)
    }
}
