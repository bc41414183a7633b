/*
 * Reads the background properties of a toggle trigger style, which may be null.
 * ToggleTriggerBackgroundModifier passes this object to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

internal object ToggleTriggerBackgroundGetter :
    (ToggleButtonStateTriggerStyle) -> BackgroundStylingProperties? {
    override fun invoke(style: ToggleButtonStateTriggerStyle): BackgroundStylingProperties? =
        style.background
}
