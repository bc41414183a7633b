package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ColumnStyle
import com.raltetia.network.model.DimensionStylingProperties

// Retrieve the column dimension styling properties from the column style
internal object ColumnDimensionStyle : Function1<ColumnStyle, DimensionStylingProperties?> {
    override fun invoke(style: ColumnStyle): DimensionStylingProperties? {
        // Null when the column style sets no dimension; callers must handle that case.
        return style.dimension
    }
}
