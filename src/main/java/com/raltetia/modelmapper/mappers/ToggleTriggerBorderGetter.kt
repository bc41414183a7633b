/*
 * Reads the border properties of a toggle trigger style, which may be null.
 * ToggleTriggerBorderModifier passes this object to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

internal object ToggleTriggerBorderGetter :
    (ToggleButtonStateTriggerStyle) -> BorderStylingProperties? {
    override fun invoke(style: ToggleButtonStateTriggerStyle): BorderStylingProperties? =
        style.border
}
