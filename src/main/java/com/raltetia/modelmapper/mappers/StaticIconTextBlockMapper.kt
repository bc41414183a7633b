/*
 * Maps a state styling block of static icon styles to a block of text properties by giving
 * toBasicStateStylingBlock the icon text selector.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.StaticIconStyles
import com.raltetia.network.model.TextStylingProperties

internal object StaticIconTextBlockMapper :
    (BasicStateStylingBlock<StaticIconStyles>) -> BasicStateStylingBlock<TextStylingProperties?> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<StaticIconStyles>
    ): BasicStateStylingBlock<TextStylingProperties?> {
        // Icons without text styling yield null.
        return ownStyle.toBasicStateStylingBlock(selector = StaticIconTextSelector)
    }
}
