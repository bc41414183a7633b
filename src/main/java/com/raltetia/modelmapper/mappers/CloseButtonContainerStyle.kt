/*
 * Selects the container properties of a close button style, which may be null;
 * CloseButtonContainerModifier uses it as its selector.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.CloseButtonStyles
import com.raltetia.network.model.ContainerStylingProperties

internal object CloseButtonContainerStyle :
    (CloseButtonStyles) -> ContainerStylingProperties? {
    override fun invoke(style: CloseButtonStyles): ContainerStylingProperties? {
        return style.container
    }
}
