/*
 * Reads the container properties from one set of catalog response button styles, returning null
 * unchanged when that style has none set.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CatalogResponseButtonStyles
import com.raltetia.network.model.ContainerStylingProperties

internal object CatalogResponseButtonContainerSelector :
    Function1<CatalogResponseButtonStyles, ContainerStylingProperties?> {

    override fun invoke(style: CatalogResponseButtonStyles): ContainerStylingProperties? =
        style.container
}
