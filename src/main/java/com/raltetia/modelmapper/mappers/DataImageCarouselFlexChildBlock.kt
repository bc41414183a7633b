/*
 * Converts a styling block of data image carousel styles into a styling block of nullable flex
 * child properties, as a stateless singleton function.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataImageCarouselStyles
import com.raltetia.network.model.FlexChildStylingProperties

internal object DataImageCarouselFlexChildBlock : (BasicStateStylingBlock<DataImageCarouselStyles>) -> BasicStateStylingBlock<FlexChildStylingProperties?> {
    /**
     * Delegates to toBasicStateStylingBlock, passing DataImageCarouselFlexChildStyle so the
     * flexChild property is the part carried into the result.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<DataImageCarouselStyles>): BasicStateStylingBlock<FlexChildStylingProperties?> =
        ownStyle.toBasicStateStylingBlock(DataImageCarouselFlexChildStyle)
}
