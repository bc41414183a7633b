/*
 * Reads the spacing properties from one set of catalog response button styles, returning null
 * unchanged when that style has none.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CatalogResponseButtonStyles
import com.raltetia.network.model.SpacingStylingProperties

internal object CatalogResponseButtonSpacingSelector :
    Function1<CatalogResponseButtonStyles, SpacingStylingProperties?> {

    override fun invoke(style: CatalogResponseButtonStyles): SpacingStylingProperties? =
        style.spacing
}
