/*
 * Narrows a ZStackStyle state block to flex-child properties by passing ZStackFlexChildSelector to
 * toBasicStateStylingBlock. The element type is nullable because that selector returns null when a
 * style sets no flex-child properties.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.ZStackStyle

internal object ZStackFlexChildBlock : (BasicStateStylingBlock<ZStackStyle>) -> BasicStateStylingBlock<FlexChildStylingProperties?> {
    override fun invoke(ownStyle: BasicStateStylingBlock<ZStackStyle>): BasicStateStylingBlock<FlexChildStylingProperties?> {
        return ownStyle.toBasicStateStylingBlock(ZStackFlexChildSelector)
    }
}
