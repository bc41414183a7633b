package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.RowStyle
import com.raltetia.network.model.SpacingStylingProperties

// Retrieve the row spacing styling properties from the row style
internal object RowSpacingStyle : Function1<RowStyle, SpacingStylingProperties?> {
    override fun invoke(style: RowStyle): SpacingStylingProperties? {
        // Null when the row style sets no spacing; callers must handle that case.
        return style.spacing
    }
}
