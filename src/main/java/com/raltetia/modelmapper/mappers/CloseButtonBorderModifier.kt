/*
 * Converts a close button's state styling block into a block of nullable border properties by
 * passing the CloseButtonBorderStyle selector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.CloseButtonStyles

/**
 * Stateless singleton, so one instance serves all callers.
 */
internal object CloseButtonBorderModifier :
    (BasicStateStylingBlock<CloseButtonStyles>) -> BasicStateStylingBlock<BorderStylingProperties?> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<CloseButtonStyles>
    ): BasicStateStylingBlock<BorderStylingProperties?> {
        return ownStyle.toBasicStateStylingBlock(CloseButtonBorderStyle)
    }
}
