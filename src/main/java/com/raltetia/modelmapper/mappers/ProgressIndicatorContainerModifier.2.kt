/*
 * Turns a progress indicator's per-state style block into a block of container properties only,
 * using ProgressIndicatorContainerSelector to pick the field.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.IndicatorStyles

internal object ProgressIndicatorContainerModifier : (BasicStateStylingBlock<IndicatorStyles>) -> BasicStateStylingBlock<ContainerStylingProperties> {
    /**
     * Hands the stateless selector object to toBasicStateStylingBlock as its function argument.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<IndicatorStyles>): BasicStateStylingBlock<ContainerStylingProperties> =
        ownStyle.toBasicStateStylingBlock(ProgressIndicatorContainerSelector)
}
