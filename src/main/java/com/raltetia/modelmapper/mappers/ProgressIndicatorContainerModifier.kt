/*
 * Narrows a progress indicator styling block to container properties. Only the extractor,
 * ProgressIndicatorContainerStyle, differs from the sibling modifiers, and
 * toBasicStateStylingBlock builds the returned block.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ProgressIndicatorStyles

internal object ProgressIndicatorContainerModifier :
    (BasicStateStylingBlock<ProgressIndicatorStyles>) -> BasicStateStylingBlock<ContainerStylingProperties?> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<ProgressIndicatorStyles>
    ): BasicStateStylingBlock<ContainerStylingProperties?> {
        return toBasicStateStylingBlock(ownStyle, ProgressIndicatorContainerStyle)
    }
}
