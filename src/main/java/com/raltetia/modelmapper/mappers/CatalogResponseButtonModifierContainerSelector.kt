/*
 * Reads the same container field as CatalogResponseButtonContainerSelector from one set of catalog
 * response button styles, returning null when none is set.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CatalogResponseButtonStyles
import com.raltetia.network.model.ContainerStylingProperties

internal object CatalogResponseButtonModifierContainerSelector :
    Function1<CatalogResponseButtonStyles, ContainerStylingProperties?> {

    override fun invoke(style: CatalogResponseButtonStyles): ContainerStylingProperties? =
        style.container
}
