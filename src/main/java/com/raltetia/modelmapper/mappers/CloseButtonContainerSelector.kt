/*
 * Reads the container properties from one set of close button styles, returning null unchanged
 * when that style has none.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CloseButtonStyles
import com.raltetia.network.model.ContainerStylingProperties

internal object CloseButtonContainerSelector :
    Function1<CloseButtonStyles, ContainerStylingProperties?> {

    override fun invoke(style: CloseButtonStyles): ContainerStylingProperties? =
        style.container
}
