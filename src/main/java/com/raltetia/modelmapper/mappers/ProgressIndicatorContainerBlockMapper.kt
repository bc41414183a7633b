/*
 * Maps a progress indicator's state styling block to a block of container properties. It passes
 * ProgressIndicatorContainerSelector to toBasicStateStylingBlock, and that selector decides which
 * part of each style is taken.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ProgressIndicatorStyles

internal object ProgressIndicatorContainerBlockMapper : (BasicStateStylingBlock<ProgressIndicatorStyles>) -> BasicStateStylingBlock<ContainerStylingProperties?> {

    override fun invoke(
        ownStyle: BasicStateStylingBlock<ProgressIndicatorStyles>,
    ): BasicStateStylingBlock<ContainerStylingProperties?> =
        ownStyle.toBasicStateStylingBlock(ProgressIndicatorContainerSelector)
}
