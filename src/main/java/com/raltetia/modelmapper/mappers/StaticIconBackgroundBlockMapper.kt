/*
 * Maps a state styling block of static icon styles to a block of background properties, using
 * toBasicStateStylingBlock with the icon background selector.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.StaticIconStyles

internal object StaticIconBackgroundBlockMapper :
    (BasicStateStylingBlock<StaticIconStyles>) -> BasicStateStylingBlock<BackgroundStylingProperties?> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<StaticIconStyles>
    ): BasicStateStylingBlock<BackgroundStylingProperties?> {
        // The result type still allows null backgrounds.
        return ownStyle.toBasicStateStylingBlock(selector = StaticIconBackgroundSelector)
    }
}
