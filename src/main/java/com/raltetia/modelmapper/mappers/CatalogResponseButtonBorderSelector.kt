/*
 * Reads the border properties from one set of catalog response button styles, returning null
 * unchanged when that style has none.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.CatalogResponseButtonStyles

internal object CatalogResponseButtonBorderSelector :
    Function1<CatalogResponseButtonStyles, BorderStylingProperties?> {

    override fun invoke(style: CatalogResponseButtonStyles): BorderStylingProperties? =
        style.border
}
