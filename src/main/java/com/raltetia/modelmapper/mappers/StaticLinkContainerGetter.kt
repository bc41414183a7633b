/*
 * Reads the container properties of a static link style, which may be null.
 * StaticLinkContainerModifier uses this object as its getter.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.StaticLinkStyles

internal object StaticLinkContainerGetter : (StaticLinkStyles) -> ContainerStylingProperties? {
    override fun invoke(style: StaticLinkStyles) = style.container
}
