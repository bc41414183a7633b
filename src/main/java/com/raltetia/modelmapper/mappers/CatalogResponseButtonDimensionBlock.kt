/*
 * Turns a per-state styling block of catalog response button styles into a per-state block of
 * dimension properties, by handing toBasicStateStylingBlock the whole block together with
 * CatalogResponseButtonDimensionSelector.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CatalogResponseButtonStyles
import com.raltetia.network.model.DimensionStylingProperties

internal object CatalogResponseButtonDimensionBlock : Function1<
    BasicStateStylingBlock<CatalogResponseButtonStyles>,
    BasicStateStylingBlock<DimensionStylingProperties?>,
> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<CatalogResponseButtonStyles>,
    ): BasicStateStylingBlock<DimensionStylingProperties?> =
        toBasicStateStylingBlock(ownStyle, CatalogResponseButtonDimensionSelector)
}
