/*
 * Narrows a ZStackStyle state block to dimension properties by passing ZStackDimensionSelector to
 * toBasicStateStylingBlock. The element type is nullable because that selector returns null when a
 * style sets no dimensions.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.ZStackStyle

internal object ZStackOwnDimensionBlock : (BasicStateStylingBlock<ZStackStyle>) -> BasicStateStylingBlock<DimensionStylingProperties?> {
    override fun invoke(ownStyle: BasicStateStylingBlock<ZStackStyle>): BasicStateStylingBlock<DimensionStylingProperties?> {
        return ownStyle.toBasicStateStylingBlock(ZStackDimensionSelector)
    }
}
