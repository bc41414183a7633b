/*
 * Converts a styling block of data image carousel styles into a styling block of nullable border
 * properties, as a stateless singleton function.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.DataImageCarouselStyles

internal object DataImageCarouselOwnBorderBlock : (BasicStateStylingBlock<DataImageCarouselStyles>) -> BasicStateStylingBlock<BorderStylingProperties?> {
    /**
     * Delegates to toBasicStateStylingBlock, passing DataImageCarouselOwnBorderStyle so the border
     * property is the part carried over.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<DataImageCarouselStyles>): BasicStateStylingBlock<BorderStylingProperties?> =
        ownStyle.toBasicStateStylingBlock(DataImageCarouselOwnBorderStyle)
}
