/*
 * Maps a state styling block of basic text styles to a block typed over nullable spacing
 * properties.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BasicTextStyle
import com.raltetia.network.model.SpacingStylingProperties

internal object BasicTextSpacingBlock : Function1<BasicStateStylingBlock<BasicTextStyle>, BasicStateStylingBlock<SpacingStylingProperties?>> {
    override fun invoke(ownStyle: BasicStateStylingBlock<BasicTextStyle>): BasicStateStylingBlock<SpacingStylingProperties?> {
        // Delegates to toBasicStateStylingBlock, passing BasicTextSpacingSelector as the function
        // that reads one style.
        return toBasicStateStylingBlock(ownStyle, BasicTextSpacingSelector)
    }
}
