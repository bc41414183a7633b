/*
 * Converts a styling block of data image carousel styles into a styling block of nullable
 * dimension properties, as a stateless singleton function.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataImageCarouselStyles
import com.raltetia.network.model.DimensionStylingProperties

internal object DataImageCarouselOwnDimensionBlock : (BasicStateStylingBlock<DataImageCarouselStyles>) -> BasicStateStylingBlock<DimensionStylingProperties?> {
    /**
     * Delegates to toBasicStateStylingBlock, passing DataImageCarouselOwnDimensionStyle so the
     * dimension property is the part carried into the result.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<DataImageCarouselStyles>): BasicStateStylingBlock<DimensionStylingProperties?> =
        ownStyle.toBasicStateStylingBlock(DataImageCarouselOwnDimensionStyle)
}
