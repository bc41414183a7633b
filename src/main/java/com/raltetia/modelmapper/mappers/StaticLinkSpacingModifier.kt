/*
 * Turns a static link's per-state style block into a block of spacing properties, using
 * StaticLinkSpacingSelector to pick the field.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.SpacingStylingProperties
import com.raltetia.network.model.StaticLinkStyles

internal object StaticLinkSpacingModifier : (BasicStateStylingBlock<StaticLinkStyles>) -> BasicStateStylingBlock<SpacingStylingProperties?> {
    /**
     * The result's type argument is nullable, matching the selector's nullable return type.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<StaticLinkStyles>): BasicStateStylingBlock<SpacingStylingProperties?> =
        ownStyle.toBasicStateStylingBlock(StaticLinkSpacingSelector)
}
