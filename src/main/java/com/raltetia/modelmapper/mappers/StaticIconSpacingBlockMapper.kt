/*
 * Maps a state styling block of static icon styles to a block of spacing properties by passing the
 * icon spacing selector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.SpacingStylingProperties
import com.raltetia.network.model.StaticIconStyles

internal object StaticIconSpacingBlockMapper :
    (BasicStateStylingBlock<StaticIconStyles>) -> BasicStateStylingBlock<SpacingStylingProperties?> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<StaticIconStyles>
    ): BasicStateStylingBlock<SpacingStylingProperties?> {
        // Spacing may be null for any given style.
        return ownStyle.toBasicStateStylingBlock(selector = StaticIconSpacingSelector)
    }
}
