/*
 * Turns a per-state styling block of catalog response button styles into a per-state block of
 * background properties, by handing toBasicStateStylingBlock the whole block together with
 * CatalogResponseButtonBackgroundSelector.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CatalogResponseButtonStyles

internal object CatalogResponseButtonBackgroundBlock : Function1<
    BasicStateStylingBlock<CatalogResponseButtonStyles>,
    BasicStateStylingBlock<BackgroundStylingProperties?>,
> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<CatalogResponseButtonStyles>,
    ): BasicStateStylingBlock<BackgroundStylingProperties?> =
        toBasicStateStylingBlock(ownStyle, CatalogResponseButtonBackgroundSelector)
}
