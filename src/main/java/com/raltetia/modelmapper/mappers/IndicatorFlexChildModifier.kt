/*
 * Narrows an indicator styling block to its flex-child properties. The object itself implements a
 * function type, so it can be passed directly wherever such a mapper is expected.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.IndicatorStyles

internal object IndicatorFlexChildModifier : (BasicStateStylingBlock<IndicatorStyles>) -> BasicStateStylingBlock<FlexChildStylingProperties?> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<IndicatorStyles>
    ): BasicStateStylingBlock<FlexChildStylingProperties?> {
        return toBasicStateStylingBlock(ownStyle, IndicatorFlexChildStyle)
    }
}
