/*
 * Narrows an indicator styling block to its spacing properties. toBasicStateStylingBlock builds
 * the result, and IndicatorSpacingStyle decides which field of the style is taken.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.IndicatorStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object IndicatorSpacingModifier :
    (BasicStateStylingBlock<IndicatorStyles>) -> BasicStateStylingBlock<SpacingStylingProperties?> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<IndicatorStyles>
    ): BasicStateStylingBlock<SpacingStylingProperties?> {
        return toBasicStateStylingBlock(ownStyle, IndicatorSpacingStyle)
    }
}
