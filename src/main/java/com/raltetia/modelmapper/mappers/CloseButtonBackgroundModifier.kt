/*
 * Converts a close button's state styling block into a block of nullable background properties by
 * passing the CloseButtonBackgroundStyle selector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CloseButtonStyles

/**
 * A stateless singleton, so one instance can serve every caller.
 */
internal object CloseButtonBackgroundModifier :
    (BasicStateStylingBlock<CloseButtonStyles>) -> BasicStateStylingBlock<BackgroundStylingProperties?> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<CloseButtonStyles>
    ): BasicStateStylingBlock<BackgroundStylingProperties?> {
        return ownStyle.toBasicStateStylingBlock(CloseButtonBackgroundStyle)
    }
}
