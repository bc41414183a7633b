/*
 * Turns a state styling block of toggle trigger styles into a block of their dimension properties,
 * each of which may be null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.DimensionStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

internal object ToggleTriggerDimensionModifier :
    (BasicStateStylingBlock<ToggleButtonStateTriggerStyle>) -> BasicStateStylingBlock<DimensionStylingProperties?> {
    /**
     * ToggleTriggerDimensionGetter supplies the per-style lookup, and its return type fits the
     * nullable dimension element type declared above.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<ToggleButtonStateTriggerStyle>) =
        ownStyle.toBasicStateStylingBlock(ToggleTriggerDimensionGetter)
}
