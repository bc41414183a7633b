/*
 * Maps a one-by-one distribution style block to a container block, pulling each state's container
 * styling through OneByOneContainerSelector.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.OneByOneDistributionStyles

internal object OneByOneContainerStyleMapper : (BasicStateStylingBlock<OneByOneDistributionStyles>) -> BasicStateStylingBlock<ContainerStylingProperties?> {
    /**
     * A missing pressed state stays null and is not passed to the selector.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<OneByOneDistributionStyles>) =
        ownStyle.toBasicStateStylingBlock(OneByOneContainerSelector)
}
