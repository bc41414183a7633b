/*
 * Turns a per-state styling block of catalog response button styles into a per-state block of
 * container properties via toBasicStateStylingBlock and
 * CatalogResponseButtonModifierContainerSelector, so its output matches
 * CatalogResponseButtonContainerBlock's.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CatalogResponseButtonStyles
import com.raltetia.network.model.ContainerStylingProperties

internal object CatalogResponseButtonModifierContainerBlock : Function1<
    BasicStateStylingBlock<CatalogResponseButtonStyles>,
    BasicStateStylingBlock<ContainerStylingProperties?>,
> {
    override fun invoke(
        ownStyle: BasicStateStylingBlock<CatalogResponseButtonStyles>,
    ): BasicStateStylingBlock<ContainerStylingProperties?> =
        toBasicStateStylingBlock(ownStyle, CatalogResponseButtonModifierContainerSelector)
}
