package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ColumnStyle
import com.raltetia.network.model.SpacingStylingProperties

// Retrieve the column spacing styling properties from the column style
internal object ColumnSpacingStyle : Function1<ColumnStyle, SpacingStylingProperties?> {
    override fun invoke(style: ColumnStyle): SpacingStylingProperties? {
        // Null when the column style sets no spacing; callers must handle that case.
        return style.spacing
    }
}
