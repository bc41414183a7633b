/*
 * Reads the container styling from a one-by-one distribution style, passing on null when none is
 * set.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.OneByOneDistributionStyles

internal object OneByOneContainerSelector : (OneByOneDistributionStyles) -> ContainerStylingProperties? {
    override fun invoke(style: OneByOneDistributionStyles): ContainerStylingProperties? =
        style.container
}
