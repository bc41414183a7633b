/*
 * Turns a progress indicator's per-state style block into a block of dimension properties only,
 * using ProgressIndicatorDimensionSelector to pick the field.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.IndicatorStyles

internal object ProgressIndicatorDimensionModifier : (BasicStateStylingBlock<IndicatorStyles>) -> BasicStateStylingBlock<DimensionStylingProperties> {
    /**
     * Hands the stateless selector object to toBasicStateStylingBlock as its function argument.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<IndicatorStyles>): BasicStateStylingBlock<DimensionStylingProperties> =
        ownStyle.toBasicStateStylingBlock(ProgressIndicatorDimensionSelector)
}
