/*
 * Returns the same value as ZStackContainerSelector: the ZStackStyle container converted through
 * toContainerStyling, or null without any conversion when the container is absent.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ZStackStyle

internal object ZStackOwnContainerSelector : (ZStackStyle) -> ContainerStylingProperties? {
    override fun invoke(style: ZStackStyle): ContainerStylingProperties? {
        return style.container?.toContainerStyling()
    }
}
