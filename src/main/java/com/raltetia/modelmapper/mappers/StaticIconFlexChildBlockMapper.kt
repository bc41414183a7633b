/*
 * Maps a state styling block of static icon styles to a block of flex child properties through
 * toBasicStateStylingBlock with the flex child selector.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.StaticIconStyles

internal object StaticIconFlexChildBlockMapper :
    (BasicStateStylingBlock<StaticIconStyles>) -> BasicStateStylingBlock<FlexChildStylingProperties?> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<StaticIconStyles>
    ): BasicStateStylingBlock<FlexChildStylingProperties?> {
        // A missing flexChild makes the selector return null, which the return type permits.
        return ownStyle.toBasicStateStylingBlock(selector = StaticIconFlexChildSelector)
    }
}
