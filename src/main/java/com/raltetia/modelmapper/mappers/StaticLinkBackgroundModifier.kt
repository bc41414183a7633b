/*
 * Turns a static link's per-state style block into a block of background properties, using
 * StaticLinkBackgroundSelector to pick the field.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.StaticLinkStyles

internal object StaticLinkBackgroundModifier : (BasicStateStylingBlock<StaticLinkStyles>) -> BasicStateStylingBlock<BackgroundStylingProperties?> {
    /**
     * The result's type argument is nullable, matching the selector's nullable return type.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<StaticLinkStyles>): BasicStateStylingBlock<BackgroundStylingProperties?> =
        ownStyle.toBasicStateStylingBlock(StaticLinkBackgroundSelector)
}
