/*
 * Reads the dimension properties out of a single basic text style.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicTextStyle
import com.raltetia.network.model.DimensionStylingProperties

internal object BasicTextDimensionSelector : Function1<BasicTextStyle, DimensionStylingProperties?> {
    override fun invoke(style: BasicTextStyle): DimensionStylingProperties? {
        // Passed through unchanged, so a null dimension stays null with no default.
        return style.dimension
    }
}
