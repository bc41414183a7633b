/*
 * Reads the background properties from one set of catalog response button styles, returning null
 * unchanged when that style has none set.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.CatalogResponseButtonStyles

internal object CatalogResponseButtonBackgroundSelector :
    Function1<CatalogResponseButtonStyles, BackgroundStylingProperties?> {

    override fun invoke(style: CatalogResponseButtonStyles): BackgroundStylingProperties? =
        style.background
}
