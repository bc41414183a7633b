/*
 * Selects the dimension properties of a progress indicator style. A null property becomes a null
 * result.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.ProgressIndicatorStyles

internal object ProgressIndicatorDimensionStyle : (ProgressIndicatorStyles) -> DimensionStylingProperties? {
    override fun invoke(style: ProgressIndicatorStyles): DimensionStylingProperties? =
        style.dimension
}
