/*
 * Converts an indicator styling block into a block of container properties by handing it to
 * toBasicStateStylingBlock with IndicatorContainerStyle as the extractor, which picks the
 * container field of a style.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.IndicatorStyles

internal object IndicatorContainerModifier :
    (BasicStateStylingBlock<IndicatorStyles>) -> BasicStateStylingBlock<ContainerStylingProperties?> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<IndicatorStyles>
    ): BasicStateStylingBlock<ContainerStylingProperties?> {
        return toBasicStateStylingBlock(ownStyle, IndicatorContainerStyle)
    }
}
