/*
 * Maps a progress indicator's state styling block to a block of flex-child properties. It passes
 * ProgressIndicatorFlexChildSelector to toBasicStateStylingBlock, and that selector decides which
 * part of each style is taken.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.ProgressIndicatorStyles

internal object ProgressIndicatorFlexChildBlockMapper : (BasicStateStylingBlock<ProgressIndicatorStyles>) -> BasicStateStylingBlock<FlexChildStylingProperties?> {

    override fun invoke(
        ownStyle: BasicStateStylingBlock<ProgressIndicatorStyles>,
    ): BasicStateStylingBlock<FlexChildStylingProperties?> =
        ownStyle.toBasicStateStylingBlock(ProgressIndicatorFlexChildSelector)
}
