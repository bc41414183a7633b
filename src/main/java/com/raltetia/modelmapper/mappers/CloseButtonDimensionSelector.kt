/*
 * Reads the dimension properties from one set of close button styles, returning null unchanged
 * when that style has none.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CloseButtonStyles
import com.raltetia.network.model.DimensionStylingProperties

internal object CloseButtonDimensionSelector :
    Function1<CloseButtonStyles, DimensionStylingProperties?> {

    override fun invoke(style: CloseButtonStyles): DimensionStylingProperties? =
        style.dimension
}
