/*
 * Selects the container properties of a progress indicator style and serves as the extractor for
 * ProgressIndicatorContainerModifier.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ProgressIndicatorStyles

internal object ProgressIndicatorContainerStyle : (ProgressIndicatorStyles) -> ContainerStylingProperties? {
    override fun invoke(style: ProgressIndicatorStyles): ContainerStylingProperties? =
        style.container
}
