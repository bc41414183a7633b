/*
 * Converts a styling block of data image carousel styles into a styling block of nullable
 * container properties, as a stateless singleton function.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.DataImageCarouselStyles

internal object DataImageCarouselOwnContainerBlock : (BasicStateStylingBlock<DataImageCarouselStyles>) -> BasicStateStylingBlock<ContainerStylingProperties?> {
    /**
     * Delegates to toBasicStateStylingBlock, passing DataImageCarouselOwnContainerStyle so the
     * container property is the part carried into the result.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<DataImageCarouselStyles>): BasicStateStylingBlock<ContainerStylingProperties?> =
        ownStyle.toBasicStateStylingBlock(DataImageCarouselOwnContainerStyle)
}
