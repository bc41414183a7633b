/*
 * Maps a state styling block of static icon styles to a block of dimension properties through
 * toBasicStateStylingBlock and the icon dimension selector.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.StaticIconStyles

internal object StaticIconDimensionBlockMapper :
    (BasicStateStylingBlock<StaticIconStyles>) -> BasicStateStylingBlock<DimensionStylingProperties?> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<StaticIconStyles>
    ): BasicStateStylingBlock<DimensionStylingProperties?> {
        // The nullable element type allows icons without dimensions.
        return ownStyle.toBasicStateStylingBlock(selector = StaticIconDimensionSelector)
    }
}
