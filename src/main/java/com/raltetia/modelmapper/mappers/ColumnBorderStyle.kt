package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ColumnStyle

// Retrieve the column border styling properties from the column style
internal object ColumnBorderStyle : Function1<ColumnStyle, BorderStylingProperties?> {
    override fun invoke(style: ColumnStyle): BorderStylingProperties? {
        // Null when the column style sets no border; callers must handle that case.
        return style.border
    }
}
