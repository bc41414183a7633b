/*
 * Turns a block of column styles into a block of their dimension properties, with
 * ColumnDimensionStyle as the selector.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ColumnStyle
import com.raltetia.network.model.DimensionStylingProperties

internal object ColumnDimensionMapper : Function1<BasicStateStylingBlock<ColumnStyle>, BasicStateStylingBlock<DimensionStylingProperties?>> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ColumnStyle>
    ): BasicStateStylingBlock<DimensionStylingProperties?> {
        // The selector reads style.dimension, which may be null, so the result block holds
        // nullable properties.
        return ownStyle.toBasicStateStylingBlock(
            ColumnDimensionStyle
        )
    }
}
