/*
 * Narrows a progress indicator styling block to its background properties by passing
 * ProgressIndicatorBackgroundStyle to toBasicStateStylingBlock. The element type is nullable
 * because that extractor may return null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ProgressIndicatorStyles

internal object ProgressIndicatorBackgroundModifier :
    (BasicStateStylingBlock<ProgressIndicatorStyles>) -> BasicStateStylingBlock<BackgroundStylingProperties?> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ProgressIndicatorStyles>
    ): BasicStateStylingBlock<BackgroundStylingProperties?> {
        return toBasicStateStylingBlock(ownStyle, ProgressIndicatorBackgroundStyle)
    }
}
