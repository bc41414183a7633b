package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.RowStyle

// Retrieve the row background styling properties from the row style
internal object RowBackgroundStyle : Function1<RowStyle, BackgroundStylingProperties?> {
    override fun invoke(style: RowStyle): BackgroundStylingProperties? {
        // Null when the row style sets no background; callers must handle that case.
        return style.background
    }
}
