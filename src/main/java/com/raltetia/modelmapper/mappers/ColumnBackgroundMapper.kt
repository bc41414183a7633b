/*
 * Turns a block of column styles into a block of their background properties, with
 * ColumnBackgroundStyle as the selector.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ColumnStyle

internal object ColumnBackgroundMapper :
    Function1<BasicStateStylingBlock<ColumnStyle>, BasicStateStylingBlock<BackgroundStylingProperties?>> {
    override fun invoke(ownStyle: BasicStateStylingBlock<ColumnStyle>): BasicStateStylingBlock<BackgroundStylingProperties?> {
        // The selector reads style.background, which may be null, so the result block holds
        // nullable properties.
        return ownStyle.toBasicStateStylingBlock(
            ColumnBackgroundStyle
        )
    }
}
