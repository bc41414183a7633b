/*
 * Maps a progress control's state styling block to a block of container properties. It passes
 * ProgressControlOwnContainerSelector to toBasicStateStylingBlock, and that selector picks the
 * part of each style.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ProgressControlStyle

internal object ProgressControlOwnContainerBlockMapper : (BasicStateStylingBlock<ProgressControlStyle>) -> BasicStateStylingBlock<ContainerStylingProperties?> {

    override fun invoke(
        ownStyle: BasicStateStylingBlock<ProgressControlStyle>,
    ): BasicStateStylingBlock<ContainerStylingProperties?> =
        ownStyle.toBasicStateStylingBlock(ProgressControlOwnContainerSelector)
}
