/*
 * Turns a per-state styling block of close button styles into a per-state block of spacing
 * properties, by handing toBasicStateStylingBlock the whole block together with
 * CloseButtonSpacingSelector.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CloseButtonStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object CloseButtonSpacingBlock : Function1<
    BasicStateStylingBlock<CloseButtonStyles>,
    BasicStateStylingBlock<SpacingStylingProperties?>,
> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<CloseButtonStyles>,
    ): BasicStateStylingBlock<SpacingStylingProperties?> =
        toBasicStateStylingBlock(ownStyle, CloseButtonSpacingSelector)
}
