/*
 * Returns the container properties of a progress indicator style. The result type is nullable, so
 * callers must allow for a missing container.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ProgressIndicatorStyles

internal object ProgressIndicatorContainerSelector : (ProgressIndicatorStyles) -> ContainerStylingProperties? {

    override fun invoke(style: ProgressIndicatorStyles): ContainerStylingProperties? =
        style.container
}
