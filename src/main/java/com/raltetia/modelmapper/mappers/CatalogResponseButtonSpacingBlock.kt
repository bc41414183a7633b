/*
 * Turns a per-state styling block of catalog response button styles into a per-state block of
 * spacing properties, by handing toBasicStateStylingBlock the whole block together with
 * CatalogResponseButtonSpacingSelector.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CatalogResponseButtonStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object CatalogResponseButtonSpacingBlock : Function1<
    BasicStateStylingBlock<CatalogResponseButtonStyles>,
    BasicStateStylingBlock<SpacingStylingProperties?>,
> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<CatalogResponseButtonStyles>,
    ): BasicStateStylingBlock<SpacingStylingProperties?> =
        toBasicStateStylingBlock(ownStyle, CatalogResponseButtonSpacingSelector)
}
