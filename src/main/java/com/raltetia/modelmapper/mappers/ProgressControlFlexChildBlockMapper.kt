package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.ProgressControlStyle

/**
 * Turns a progress control's state styling block into a flex-child block;
 * ProgressControlFlexChildStyle decides which part is taken.
 */
internal object ProgressControlFlexChildBlockMapper : (BasicStateStylingBlock<ProgressControlStyle>) -> BasicStateStylingBlock<FlexChildStylingProperties?> {

    override fun invoke(
        ownStyle: BasicStateStylingBlock<ProgressControlStyle>,
    ): BasicStateStylingBlock<FlexChildStylingProperties?> =
        ownStyle.toBasicStateStylingBlock(ProgressControlFlexChildStyle)
}
