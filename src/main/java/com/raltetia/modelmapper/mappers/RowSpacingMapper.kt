/*
 * Turns a block of row styles into a block of their spacing properties, with RowSpacingStyle as
 * the selector.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.RowStyle
import com.raltetia.network.model.SpacingStylingProperties

internal object RowSpacingMapper : Function1<BasicStateStylingBlock<RowStyle>, BasicStateStylingBlock<SpacingStylingProperties?>> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<RowStyle>
    ): BasicStateStylingBlock<SpacingStylingProperties?> {
        // The selector reads style.spacing, which may be null, hence the nullable element type.
        return ownStyle.toBasicStateStylingBlock(
            RowSpacingStyle
        )
    }
}
