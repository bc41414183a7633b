/*
 * Turns a block of column styles into a block of their border properties, with ColumnBorderStyle
 * as the selector.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ColumnStyle

internal object ColumnBorderMapper :
    Function1<BasicStateStylingBlock<ColumnStyle>, BasicStateStylingBlock<BorderStylingProperties?>> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ColumnStyle>
    ): BasicStateStylingBlock<BorderStylingProperties?> {
        // The selector reads style.border, which may be null, so the result block holds nullable
        // properties.
        return ownStyle.toBasicStateStylingBlock(
            ColumnBorderStyle
        )
    }
}
