package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.CreativeResponseStyles

/**
 * Converts a creative response's state styling block into a block of nullable container properties
 * by passing the CreativeResponseContainerStyle selector to toBasicStateStylingBlock.
 */
internal object CreativeResponseContainerModifier :
    (BasicStateStylingBlock<CreativeResponseStyles>) -> BasicStateStylingBlock<ContainerStylingProperties?> {

    /**
     * Stateless, so one instance can serve every caller that expects this function type.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<CreativeResponseStyles>):
        BasicStateStylingBlock<ContainerStylingProperties?> {
        return ownStyle.toBasicStateStylingBlock(CreativeResponseContainerStyle)
    }
}
