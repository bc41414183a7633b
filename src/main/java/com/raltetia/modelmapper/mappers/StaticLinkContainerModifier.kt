/*
 * Turns a static link's per-state style block into a block of container properties, using
 * StaticLinkContainerSelector to pick the field.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.StaticLinkStyles

internal object StaticLinkContainerModifier : (BasicStateStylingBlock<StaticLinkStyles>) -> BasicStateStylingBlock<ContainerStylingProperties?> {
    /**
     * The result's type argument is nullable, matching the selector's nullable return type.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<StaticLinkStyles>): BasicStateStylingBlock<ContainerStylingProperties?> =
        ownStyle.toBasicStateStylingBlock(StaticLinkContainerSelector)
}
