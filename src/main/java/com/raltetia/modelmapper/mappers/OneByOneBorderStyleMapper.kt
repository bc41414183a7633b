/*
 * Maps a one-by-one distribution style block to a nullable border block by applying
 * OneByOneBorderSelector to each state.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.OneByOneDistributionStyles

internal object OneByOneBorderStyleMapper : (BasicStateStylingBlock<OneByOneDistributionStyles>) -> BasicStateStylingBlock<BorderStylingProperties?> {
    /**
     * A missing pressed state stays null.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<OneByOneDistributionStyles>) =
        ownStyle.toBasicStateStylingBlock(OneByOneBorderSelector)
}
