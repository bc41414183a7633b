/*
 * Converts a creative response's state styling block into a block of nullable spacing properties
 * by passing the CreativeResponseSpacingStyle selector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CreativeResponseStyles
import com.raltetia.network.model.SpacingStylingProperties

/**
 * Stateless, so one instance can serve every caller that expects this function type.
 */
internal object CreativeResponseSpacingModifier :
    (BasicStateStylingBlock<CreativeResponseStyles>) -> BasicStateStylingBlock<SpacingStylingProperties?> {

    override fun invoke(ownStyle: BasicStateStylingBlock<CreativeResponseStyles>):
        BasicStateStylingBlock<SpacingStylingProperties?> {
        return ownStyle.toBasicStateStylingBlock(CreativeResponseSpacingStyle)
    }
}
