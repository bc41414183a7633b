package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.RowStyle

// Retrieve the row dimension styling properties from the row style
internal object RowDimensionStyle : Function1<RowStyle, DimensionStylingProperties?> {
    override fun invoke(style: RowStyle): DimensionStylingProperties? {
        // Null when the row style sets no dimension; callers must handle that case.
        return style.dimension
    }
}
