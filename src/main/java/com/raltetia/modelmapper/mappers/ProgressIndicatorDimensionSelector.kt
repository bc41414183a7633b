/*
 * Picks the dimension properties out of an indicator style unchanged, so a missing dimension comes
 * back as null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.IndicatorStyles

internal object ProgressIndicatorDimensionSelector : (IndicatorStyles) -> DimensionStylingProperties? {
    override fun invoke(style: IndicatorStyles): DimensionStylingProperties? = style.dimension
}
