/*
 * Turns a per-state styling block of catalog response button styles into a per-state block of
 * border properties, by handing toBasicStateStylingBlock the whole block together with
 * CatalogResponseButtonBorderSelector.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.CatalogResponseButtonStyles

internal object CatalogResponseButtonBorderBlock : Function1<
    BasicStateStylingBlock<CatalogResponseButtonStyles>,
    BasicStateStylingBlock<BorderStylingProperties?>,
> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<CatalogResponseButtonStyles>,
    ): BasicStateStylingBlock<BorderStylingProperties?> =
        toBasicStateStylingBlock(ownStyle, CatalogResponseButtonBorderSelector)
}
