/*
 * Turns a per-state styling block of close button styles into a per-state block of flex child
 * properties, by passing it with CloseButtonFlexChildSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CloseButtonStyles
import com.raltetia.network.model.FlexChildStylingProperties

internal object CloseButtonFlexChildBlock : Function1<
    BasicStateStylingBlock<CloseButtonStyles>,
    BasicStateStylingBlock<FlexChildStylingProperties?>,
> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<CloseButtonStyles>,
    ): BasicStateStylingBlock<FlexChildStylingProperties?> =
        toBasicStateStylingBlock(ownStyle, CloseButtonFlexChildSelector)
}
