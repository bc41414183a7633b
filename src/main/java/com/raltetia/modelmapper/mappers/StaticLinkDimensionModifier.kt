/*
 * Turns a static link's per-state style block into a block of dimension properties, using
 * StaticLinkDimensionSelector to pick the field.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.StaticLinkStyles

internal object StaticLinkDimensionModifier : (BasicStateStylingBlock<StaticLinkStyles>) -> BasicStateStylingBlock<DimensionStylingProperties?> {
    /**
     * The result's type argument is nullable, matching the selector's nullable return type.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<StaticLinkStyles>): BasicStateStylingBlock<DimensionStylingProperties?> =
        ownStyle.toBasicStateStylingBlock(StaticLinkDimensionSelector)
}
