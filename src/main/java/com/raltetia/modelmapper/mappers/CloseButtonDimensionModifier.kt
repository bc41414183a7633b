package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CloseButtonStyles
import com.raltetia.network.model.DimensionStylingProperties

/**
 * Stateless singleton that maps a close button state block to its dimension block, using
 * CloseButtonDimensionSelector as the selector.
 */
internal object CloseButtonDimensionModifier :
    (BasicStateStylingBlock<CloseButtonStyles>) -> BasicStateStylingBlock<DimensionStylingProperties?> {

    override fun invoke(
        ownStyle: BasicStateStylingBlock<CloseButtonStyles>
    ): BasicStateStylingBlock<DimensionStylingProperties?> {
        return ownStyle.toBasicStateStylingBlock(CloseButtonDimensionSelector)
    }
}
