/*
 * Picks the container properties out of a static link style unchanged, so a missing container
 * comes back as null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.StaticLinkStyles

internal object StaticLinkContainerSelector : (StaticLinkStyles) -> ContainerStylingProperties? {
    override fun invoke(style: StaticLinkStyles): ContainerStylingProperties? = style.container
}
