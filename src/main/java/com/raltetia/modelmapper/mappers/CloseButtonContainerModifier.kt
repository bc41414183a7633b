/*
 * Converts a close button's state styling block into a block of nullable container properties by
 * passing the CloseButtonContainerStyle selector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CloseButtonStyles
import com.raltetia.network.model.ContainerStylingProperties

/**
 * Stateless singleton, so one instance can serve every caller.
 */
internal object CloseButtonContainerModifier :
    (BasicStateStylingBlock<CloseButtonStyles>) -> BasicStateStylingBlock<ContainerStylingProperties?> {

    override fun invoke(
        ownStyle: BasicStateStylingBlock<CloseButtonStyles>
    ): BasicStateStylingBlock<ContainerStylingProperties?> {
        return ownStyle.toBasicStateStylingBlock(CloseButtonContainerStyle)
    }
}
