/*
 * Picks the container properties out of an indicator style unchanged, so a missing container comes
 * back as null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.IndicatorStyles

internal object ProgressIndicatorContainerSelector : (IndicatorStyles) -> ContainerStylingProperties? {
    override fun invoke(style: IndicatorStyles): ContainerStylingProperties? = style.container
}
