/*
 * Maps a state styling block of static image styles to a block of flex child properties through
 * toBasicStateStylingBlock and the image flex child selector.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.StaticImageStyles

internal object StaticImageFlexChildBlockMapper :
    (BasicStateStylingBlock<StaticImageStyles>) -> BasicStateStylingBlock<FlexChildStylingProperties?> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<StaticImageStyles>
    ): BasicStateStylingBlock<FlexChildStylingProperties?> {
        // The result type still allows null flexChild values.
        return ownStyle.toBasicStateStylingBlock(selector = StaticImageFlexChildSelector)
    }
}
