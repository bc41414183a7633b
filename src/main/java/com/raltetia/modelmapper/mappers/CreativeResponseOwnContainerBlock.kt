/*
 * Converts a styling block of creative response styles into a styling block of nullable container
 * properties, exposed as a stateless singleton function.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.CreativeResponseStyles

internal object CreativeResponseOwnContainerBlock : (BasicStateStylingBlock<CreativeResponseStyles>) -> BasicStateStylingBlock<ContainerStylingProperties?> {
    /**
     * Delegates to toBasicStateStylingBlock, passing CreativeResponseOwnContainerStyle so the
     * container property is the part carried into the result.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<CreativeResponseStyles>): BasicStateStylingBlock<ContainerStylingProperties?> =
        ownStyle.toBasicStateStylingBlock(CreativeResponseOwnContainerStyle)
}
