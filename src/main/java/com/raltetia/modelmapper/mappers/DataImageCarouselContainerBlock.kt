/*
 * Converts a styling block of data image carousel styles into a styling block of nullable
 * container properties, as a stateless singleton function.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.DataImageCarouselStyles

internal object DataImageCarouselContainerBlock : (BasicStateStylingBlock<DataImageCarouselStyles>) -> BasicStateStylingBlock<ContainerStylingProperties?> {
    /**
     * Delegates to toBasicStateStylingBlock, passing DataImageCarouselContainerStyle, which reads
     * the same container property as DataImageCarouselOwnContainerStyle.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<DataImageCarouselStyles>): BasicStateStylingBlock<ContainerStylingProperties?> =
        ownStyle.toBasicStateStylingBlock(DataImageCarouselContainerStyle)
}
