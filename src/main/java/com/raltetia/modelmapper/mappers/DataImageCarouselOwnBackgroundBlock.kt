/*
 * Converts a styling block of data image carousel styles into a styling block of nullable
 * background properties, as a stateless singleton function.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataImageCarouselStyles

internal object DataImageCarouselOwnBackgroundBlock : (BasicStateStylingBlock<DataImageCarouselStyles>) -> BasicStateStylingBlock<BackgroundStylingProperties?> {
    /**
     * Delegates to toBasicStateStylingBlock, passing DataImageCarouselOwnBackgroundStyle so the
     * background property is the part carried into the result.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<DataImageCarouselStyles>): BasicStateStylingBlock<BackgroundStylingProperties?> =
        ownStyle.toBasicStateStylingBlock(DataImageCarouselOwnBackgroundStyle)
}
