/*
 * Turns a per-state styling block of close button styles into a per-state block of container
 * properties, by passing it with CloseButtonContainerSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CloseButtonStyles
import com.raltetia.network.model.ContainerStylingProperties

internal object CloseButtonContainerBlock :
    Function1<BasicStateStylingBlock<CloseButtonStyles>, BasicStateStylingBlock<ContainerStylingProperties?>> {

    override fun invoke(ownStyle: BasicStateStylingBlock<CloseButtonStyles>): BasicStateStylingBlock<ContainerStylingProperties?> =
        toBasicStateStylingBlock(ownStyle, CloseButtonContainerSelector)
}
