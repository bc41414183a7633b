/*
 * Narrows a progress indicator styling block to its dimension properties by delegating to
 * toBasicStateStylingBlock with ProgressIndicatorDimensionStyle. The nullable element type allows
 * for that extractor returning null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.ProgressIndicatorStyles

internal object ProgressIndicatorDimensionModifier :
    (BasicStateStylingBlock<ProgressIndicatorStyles>) -> BasicStateStylingBlock<DimensionStylingProperties?> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ProgressIndicatorStyles>
    ): BasicStateStylingBlock<DimensionStylingProperties?> {
        return toBasicStateStylingBlock(ownStyle, ProgressIndicatorDimensionStyle)
    }
}
