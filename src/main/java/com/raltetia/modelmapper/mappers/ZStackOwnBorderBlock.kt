/*
 * Narrows a ZStackStyle state block to border properties by passing ZStackBorderSelector to
 * toBasicStateStylingBlock. The element type is nullable because that selector returns null for a
 * style without a border.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ZStackStyle

internal object ZStackOwnBorderBlock : (BasicStateStylingBlock<ZStackStyle>) -> BasicStateStylingBlock<BorderStylingProperties?> {
    override fun invoke(ownStyle: BasicStateStylingBlock<ZStackStyle>): BasicStateStylingBlock<BorderStylingProperties?> {
        return ownStyle.toBasicStateStylingBlock(ZStackBorderSelector)
    }
}
