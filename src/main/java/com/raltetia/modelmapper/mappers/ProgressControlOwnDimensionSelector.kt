/*
 * Returns the dimension properties of a progress control style. The result type is nullable, so
 * callers must allow for missing dimensions.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.ProgressControlStyle

internal object ProgressControlOwnDimensionSelector : (ProgressControlStyle) -> DimensionStylingProperties? {

    override fun invoke(style: ProgressControlStyle): DimensionStylingProperties? =
        style.dimension
}
