/*
 * Reads the dimension properties of a toggle trigger style, which may be null.
 * ToggleTriggerDimensionModifier passes this object to toBasicStateStylingBlock.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

internal object ToggleTriggerDimensionGetter :
    (ToggleButtonStateTriggerStyle) -> DimensionStylingProperties? {
    override fun invoke(style: ToggleButtonStateTriggerStyle): DimensionStylingProperties? =
        style.dimension
}
