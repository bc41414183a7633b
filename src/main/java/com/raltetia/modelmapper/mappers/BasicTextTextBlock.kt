/*
 * Maps a state styling block of basic text styles to a block typed over nullable text properties.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BasicTextStyle
import com.raltetia.network.model.TextStylingProperties

internal object BasicTextTextBlock : Function1<BasicStateStylingBlock<BasicTextStyle>, BasicStateStylingBlock<TextStylingProperties?>> {
    override fun invoke(ownStyle: BasicStateStylingBlock<BasicTextStyle>): BasicStateStylingBlock<TextStylingProperties?> {
        // Delegates to toBasicStateStylingBlock, passing BasicTextTextSelector as the function
        // that reads one style.
        return toBasicStateStylingBlock(ownStyle, BasicTextTextSelector)
    }
}
