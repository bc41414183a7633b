/*
 * Returns the container properties of a progress control style, the same property
 * ProgressControlContainerSelector reads. The result type is nullable.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ProgressControlStyle

internal object ProgressControlOwnContainerSelector : (ProgressControlStyle) -> ContainerStylingProperties? {

    override fun invoke(style: ProgressControlStyle): ContainerStylingProperties? =
        style.container
}
