/*
 * Turns a per-state styling block of catalog response button styles into a per-state block of
 * container properties, by passing it with CatalogResponseButtonContainerSelector to
 * toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.CatalogResponseButtonStyles
import com.raltetia.network.model.ContainerStylingProperties

internal object CatalogResponseButtonContainerBlock :
    Function1<BasicStateStylingBlock<CatalogResponseButtonStyles>, BasicStateStylingBlock<ContainerStylingProperties?>> {

    override fun invoke(ownStyle: BasicStateStylingBlock<CatalogResponseButtonStyles>): BasicStateStylingBlock<ContainerStylingProperties?> =
        toBasicStateStylingBlock(ownStyle, CatalogResponseButtonContainerSelector)
}
