/*
 * Reads the container properties of a toggle trigger style, which may be null.
 * ToggleTriggerContainerModifier passes this object to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

internal object ToggleTriggerContainerGetter :
    (ToggleButtonStateTriggerStyle) -> ContainerStylingProperties? {
    override fun invoke(style: ToggleButtonStateTriggerStyle): ContainerStylingProperties? =
        style.container
}
