/*
 * Turns a block of column styles into a block of their spacing properties, with ColumnSpacingStyle
 * as the selector.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ColumnStyle
import com.raltetia.network.model.SpacingStylingProperties

internal object ColumnSpacingMapper : Function1<BasicStateStylingBlock<ColumnStyle>, BasicStateStylingBlock<SpacingStylingProperties?>> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ColumnStyle>
    ): BasicStateStylingBlock<SpacingStylingProperties?> {
        // The selector reads style.spacing, which may be null, so the result block holds nullable
        // properties.
        return ownStyle.toBasicStateStylingBlock(
            ColumnSpacingStyle
        )
    }
}
