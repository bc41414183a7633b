/*
 * Reads the dimension properties from an indicator style and passes a null value through unchanged
 * for the caller to handle.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.IndicatorStyles

internal object IndicatorDimensionStyle : (IndicatorStyles) -> DimensionStylingProperties? {
    override fun invoke(style: IndicatorStyles): DimensionStylingProperties? =
        style.dimension
}
