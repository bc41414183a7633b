/*
 * Converts a ZStack's per-state styling block into a block that holds only optional container
 * styling, as a stateless function object.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ZStackStyle

/**
 * Implementing the function type lets this singleton be passed wherever such a mapping function is
 * expected.
 */
internal object ZStackOwnModifiersMapper :
    (BasicStateStylingBlock<ZStackStyle>) -> BasicStateStylingBlock<ContainerStylingProperties?> {
    override fun invoke(ownStyle: BasicStateStylingBlock<ZStackStyle>): BasicStateStylingBlock<ContainerStylingProperties?> {
        // Keeps only the container styling of each state's ZStack style
        return ownStyle.toBasicStateStylingBlock { it.container?.toContainerStyling() }
    }
}
