/*
 * Converts a creative response's state styling block into a block of nullable flex child
 * properties by passing the CreativeResponseFlexChildStyle selector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CreativeResponseStyles
import com.raltetia.network.model.FlexChildStylingProperties

/**
 * Stateless, so one instance can serve every caller that expects this function type.
 */
internal object CreativeResponseFlexChildModifier :
    (BasicStateStylingBlock<CreativeResponseStyles>) -> BasicStateStylingBlock<FlexChildStylingProperties?> {

    override fun invoke(
        ownStyle: BasicStateStylingBlock<CreativeResponseStyles>
    ): BasicStateStylingBlock<FlexChildStylingProperties?> {
        return ownStyle.toBasicStateStylingBlock(CreativeResponseFlexChildStyle)
    }
}
