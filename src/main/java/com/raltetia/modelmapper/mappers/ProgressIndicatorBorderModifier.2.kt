/*
 * Turns a progress indicator's per-state style block into a block of border properties only, using
 * ProgressIndicatorBorderSelector to pick the field.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.IndicatorStyles

internal object ProgressIndicatorBorderModifier : (BasicStateStylingBlock<IndicatorStyles>) -> BasicStateStylingBlock<BorderStylingProperties> {
    /**
     * Hands the stateless selector object to toBasicStateStylingBlock as its function argument.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<IndicatorStyles>): BasicStateStylingBlock<BorderStylingProperties> =
        ownStyle.toBasicStateStylingBlock(ProgressIndicatorBorderSelector)
}
