/*
 * Converts a creative response's state styling block into a block of nullable dimension properties
 * by passing the CreativeResponseDimensionStyle selector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CreativeResponseStyles
import com.raltetia.network.model.DimensionStylingProperties

/**
 * Stateless, so one instance can serve every caller that expects this function type.
 */
internal object CreativeResponseDimensionModifier :
    (BasicStateStylingBlock<CreativeResponseStyles>) -> BasicStateStylingBlock<DimensionStylingProperties?> {

    override fun invoke(ownStyle: BasicStateStylingBlock<CreativeResponseStyles>):
        BasicStateStylingBlock<DimensionStylingProperties?> {
        return ownStyle.toBasicStateStylingBlock(CreativeResponseDimensionStyle)
    }
}
