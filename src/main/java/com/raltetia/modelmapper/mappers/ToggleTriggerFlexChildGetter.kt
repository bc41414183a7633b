/*
 * Reads the flex child properties of a toggle trigger style, which may be null.
 * ToggleTriggerFlexChildModifier passes this object to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.FlexChildStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

internal object ToggleTriggerFlexChildGetter :
    (ToggleButtonStateTriggerStyle) -> FlexChildStylingProperties? {
    override fun invoke(style: ToggleButtonStateTriggerStyle): FlexChildStylingProperties? =
        style.flexChild
}
