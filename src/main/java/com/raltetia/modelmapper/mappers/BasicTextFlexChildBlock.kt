/*
 * Maps a state styling block of basic text styles to a block typed over nullable flex child
 * properties.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BasicTextStyle
import com.raltetia.network.model.FlexChildStylingProperties

internal object BasicTextFlexChildBlock : Function1<BasicStateStylingBlock<BasicTextStyle>, BasicStateStylingBlock<FlexChildStylingProperties?>> {
    override fun invoke(ownStyle: BasicStateStylingBlock<BasicTextStyle>): BasicStateStylingBlock<FlexChildStylingProperties?> {
        // Delegates to toBasicStateStylingBlock, passing BasicTextFlexChildSelector as the
        // function that reads one style.
        return toBasicStateStylingBlock(ownStyle, BasicTextFlexChildSelector)
    }
}
