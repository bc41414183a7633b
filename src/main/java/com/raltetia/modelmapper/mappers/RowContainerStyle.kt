package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.RowStyle

// Retrieve the row container styling properties from the row style
internal object RowContainerStyle : Function1<RowStyle, ContainerStylingProperties?> {
    override fun invoke(style: RowStyle): ContainerStylingProperties? {
        // Null when the row style sets no container; callers must handle that case.
        return style.container
    }
}
