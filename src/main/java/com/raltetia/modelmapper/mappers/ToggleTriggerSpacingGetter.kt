/*
 * Reads the spacing properties of a toggle trigger style, which may be null.
 * ToggleTriggerSpacingModifier passes this object to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.SpacingStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

internal object ToggleTriggerSpacingGetter :
    (ToggleButtonStateTriggerStyle) -> SpacingStylingProperties? {
    /**
     * The return type is inferred from the field but must still fit the declared
     * SpacingStylingProperties? function type.
     */
    override fun invoke(style: ToggleButtonStateTriggerStyle) = style.spacing
}
