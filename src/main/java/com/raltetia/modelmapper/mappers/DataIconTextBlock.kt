/*
 * Maps a state styling block of DataIconStyles to a block typed over nullable text properties.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataIconStyles
import com.raltetia.network.model.TextStylingProperties

internal object DataIconTextBlock : Function1<BasicStateStylingBlock<DataIconStyles>, BasicStateStylingBlock<TextStylingProperties?>> {
    override fun invoke(ownStyle: BasicStateStylingBlock<DataIconStyles>): BasicStateStylingBlock<TextStylingProperties?> {
        // Delegates to toBasicStateStylingBlock, passing DataIconTextSelector as the function that
        // reads one style.
        return toBasicStateStylingBlock(ownStyle, DataIconTextSelector)
    }
}
