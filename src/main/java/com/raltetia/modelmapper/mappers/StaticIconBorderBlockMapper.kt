/*
 * Maps a state styling block of static icon styles to a block of border properties by passing the
 * border selector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.StaticIconStyles

internal object StaticIconBorderBlockMapper :
    (BasicStateStylingBlock<StaticIconStyles>) -> BasicStateStylingBlock<BorderStylingProperties?> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<StaticIconStyles>
    ): BasicStateStylingBlock<BorderStylingProperties?> {
        // Borders may be absent, so the element type is nullable.
        return ownStyle.toBasicStateStylingBlock(selector = StaticIconBorderSelector)
    }
}
