package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.ColumnStyle

// Retrieve the column background styling properties from the column style
internal object ColumnBackgroundStyle : Function1<ColumnStyle, BackgroundStylingProperties?> {
    override fun invoke(style: ColumnStyle): BackgroundStylingProperties? {
        // Null when the column style sets no background; callers must handle that case.
        return style.background
    }
}
