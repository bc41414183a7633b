/*
 * Reads a ZStackStyle's container and converts it with toContainerStyling; the safe call yields
 * null, without calling the conversion, when no container is set.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ZStackStyle

internal object ZStackContainerSelector : (ZStackStyle) -> ContainerStylingProperties? {
    override fun invoke(style: ZStackStyle): ContainerStylingProperties? {
        return style.container?.toContainerStyling()
    }
}
