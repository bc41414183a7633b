/*
 * Narrows a ZStackStyle state block to container properties by handing ZStackContainerSelector to
 * toBasicStateStylingBlock. Unlike the row version, that selector converts the container through
 * toContainerStyling instead of returning it as is.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ZStackStyle

internal object ZStackContainerBlock : (BasicStateStylingBlock<ZStackStyle>) -> BasicStateStylingBlock<ContainerStylingProperties?> {
    override fun invoke(ownStyle: BasicStateStylingBlock<ZStackStyle>): BasicStateStylingBlock<ContainerStylingProperties?> {
        return ownStyle.toBasicStateStylingBlock(ZStackContainerSelector)
    }
}
