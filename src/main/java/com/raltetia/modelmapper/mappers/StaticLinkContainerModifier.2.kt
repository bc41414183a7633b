/*
 * Turns a state styling block of static link styles into a block of nullable container properties
 * by passing StaticLinkContainerGetter to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.StaticLinkStyles

internal object StaticLinkContainerModifier :
    (BasicStateStylingBlock<StaticLinkStyles>) -> BasicStateStylingBlock<ContainerStylingProperties?> {
    override fun invoke(ownStyle: BasicStateStylingBlock<StaticLinkStyles>) =
        ownStyle.toBasicStateStylingBlock(StaticLinkContainerGetter)
}
