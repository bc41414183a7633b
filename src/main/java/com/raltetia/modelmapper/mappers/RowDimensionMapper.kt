/*
 * Turns a block of row styles into a block of their dimension properties, with RowDimensionStyle
 * as the selector.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.RowStyle

internal object RowDimensionMapper : Function1<BasicStateStylingBlock<RowStyle>, BasicStateStylingBlock<DimensionStylingProperties?>> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<RowStyle>
    ): BasicStateStylingBlock<DimensionStylingProperties?> {
        // The selector reads style.dimension, which may be null, so the result block holds
        // nullable properties.
        return ownStyle.toBasicStateStylingBlock(
            RowDimensionStyle
        )
    }
}
