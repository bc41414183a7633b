/*
 * Reads the dimension properties out of a single DataIconStyles value.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DataIconStyles
import com.raltetia.network.model.DimensionStylingProperties

internal object DataIconDimensionSelector : Function1<DataIconStyles, DimensionStylingProperties?> {
    override fun invoke(style: DataIconStyles): DimensionStylingProperties? {
        // Passed through unchanged, so a null dimension stays null with no default.
        return style.dimension
    }
}
