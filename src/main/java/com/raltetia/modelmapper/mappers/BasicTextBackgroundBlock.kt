/*
 * Maps a state styling block of basic text styles to a block typed over nullable background
 * properties.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BasicTextStyle

internal object BasicTextBackgroundBlock : Function1<BasicStateStylingBlock<BasicTextStyle>, BasicStateStylingBlock<BackgroundStylingProperties?>> {
    override fun invoke(ownStyle: BasicStateStylingBlock<BasicTextStyle>): BasicStateStylingBlock<BackgroundStylingProperties?> {
        // Delegates to toBasicStateStylingBlock, passing BasicTextBackgroundSelector as the
        // function that reads one style.
        return toBasicStateStylingBlock(ownStyle, BasicTextBackgroundSelector)
    }
}
