package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ColumnStyle
import com.raltetia.network.model.ContainerStylingProperties

// Retrieve the column container styling properties from the column style
internal object ColumnContainerStyle : Function1<ColumnStyle, ContainerStylingProperties?> {
    override fun invoke(style: ColumnStyle): ContainerStylingProperties? {
        // Null when the column style sets no container; callers must handle that case.
        return style.container
    }
}
