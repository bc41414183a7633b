/*
 * Converts a creative response's state styling block into a block of nullable background
 * properties by passing the CreativeResponseBackgroundStyle selector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CreativeResponseStyles

/**
 * Stateless singleton, so one instance can serve every caller that expects this function type.
 */
internal object CreativeResponseBackgroundModifier :
    (BasicStateStylingBlock<CreativeResponseStyles>) -> BasicStateStylingBlock<BackgroundStylingProperties?> {

    override fun invoke(ownStyle: BasicStateStylingBlock<CreativeResponseStyles>):
        BasicStateStylingBlock<BackgroundStylingProperties?> {
        return ownStyle.toBasicStateStylingBlock(CreativeResponseBackgroundStyle)
    }
}
