/*
 * Reads the dimension properties from one set of catalog response button styles, returning null
 * unchanged when that style has none set.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CatalogResponseButtonStyles
import com.raltetia.network.model.DimensionStylingProperties

internal object CatalogResponseButtonDimensionSelector :
    Function1<CatalogResponseButtonStyles, DimensionStylingProperties?> {

    override fun invoke(style: CatalogResponseButtonStyles): DimensionStylingProperties? =
        style.dimension
}
