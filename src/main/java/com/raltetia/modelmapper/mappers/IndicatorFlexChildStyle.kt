/*
 * Selects the flex-child properties of an indicator style and serves as the extractor that
 * IndicatorFlexChildModifier hands to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.IndicatorStyles

internal object IndicatorFlexChildStyle : (IndicatorStyles) -> FlexChildStylingProperties? {
    override fun invoke(style: IndicatorStyles): FlexChildStylingProperties? {
        return style.flexChild
    }
}
