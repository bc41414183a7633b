/*
 * Turns a state styling block of static link styles into a block of nullable border properties by
 * passing StaticLinkBorderSelector to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.StaticLinkStyles

internal object StaticLinkBorderModifier :
    (BasicStateStylingBlock<StaticLinkStyles>) -> BasicStateStylingBlock<BorderStylingProperties?> {
    override fun invoke(ownStyle: BasicStateStylingBlock<StaticLinkStyles>) =
        ownStyle.toBasicStateStylingBlock(StaticLinkBorderSelector)
}
