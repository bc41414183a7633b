/*
 * Narrows a state styling block of RowStyle to container properties by passing
 * RowContainerSelector to toBasicStateStylingBlock. The element type is nullable because that
 * selector returns null for a style without a container.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.RowStyle

internal object RowOwnContainerBlock : (BasicStateStylingBlock<RowStyle>) -> BasicStateStylingBlock<ContainerStylingProperties?> {
    override fun invoke(ownStyle: BasicStateStylingBlock<RowStyle>): BasicStateStylingBlock<ContainerStylingProperties?> {
        return ownStyle.toBasicStateStylingBlock(RowContainerSelector)
    }
}
