/*
 * Converts a styling block of data image carousel styles into a styling block of nullable spacing
 * properties, as a stateless singleton function.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DataImageCarouselStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object DataImageCarouselOwnSpacingBlock : (BasicStateStylingBlock<DataImageCarouselStyles>) -> BasicStateStylingBlock<SpacingStylingProperties?> {
    /**
     * Delegates to toBasicStateStylingBlock, passing DataImageCarouselOwnSpacingStyle so the
     * spacing property is the part carried over.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<DataImageCarouselStyles>): BasicStateStylingBlock<SpacingStylingProperties?> =
        ownStyle.toBasicStateStylingBlock(DataImageCarouselOwnSpacingStyle)
}
