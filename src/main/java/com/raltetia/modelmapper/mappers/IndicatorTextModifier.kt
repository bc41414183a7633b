/*
 * Maps an indicator styling block to text properties by pairing toBasicStateStylingBlock with
 * IndicatorTextStyle, which reads the text field of a style.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.IndicatorStyles
import com.raltetia.network.model.TextStylingProperties

/**
 * Given the [IndicatorStyles] block, create a BasicStateStylingBlock of [TextStylingProperties] for
 * the IndicatorTextStyle.
 */
internal object IndicatorTextModifier :
    (BasicStateStylingBlock<IndicatorStyles>) -> BasicStateStylingBlock<TextStylingProperties?> {
    override fun invoke(
        indicatorStyles: BasicStateStylingBlock<IndicatorStyles>
    ): BasicStateStylingBlock<TextStylingProperties?> {
        // The result's type argument is nullable because IndicatorTextStyle can return null.
        return toBasicStateStylingBlock(indicatorStyles, IndicatorTextStyle)
    }
}
