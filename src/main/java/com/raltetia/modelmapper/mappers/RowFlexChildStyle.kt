package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.RowStyle

// Retrieve the flex child styling properties from the row style
internal object RowFlexChildStyle : Function1<RowStyle, FlexChildStylingProperties?> {
    override fun invoke(style: RowStyle): FlexChildStylingProperties? {
        // Null when the row style sets no flex child; callers must handle that case.
        return style.flexChild
    }
}
