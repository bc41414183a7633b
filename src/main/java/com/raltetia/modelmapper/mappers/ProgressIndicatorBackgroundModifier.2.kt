/*
 * Turns a progress indicator's per-state style block into a block of background properties only,
 * using ProgressIndicatorBackgroundSelector to pick the field.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.IndicatorStyles

internal object ProgressIndicatorBackgroundModifier : (BasicStateStylingBlock<IndicatorStyles>) -> BasicStateStylingBlock<BackgroundStylingProperties> {
    /**
     * Hands the stateless selector object to toBasicStateStylingBlock as its function argument.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<IndicatorStyles>): BasicStateStylingBlock<BackgroundStylingProperties> =
        ownStyle.toBasicStateStylingBlock(ProgressIndicatorBackgroundSelector)
}
