/*
 * Turns a state styling block of toggle trigger styles into a block of their border properties,
 * each of which may be null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BorderStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

internal object ToggleTriggerBorderModifier :
    (BasicStateStylingBlock<ToggleButtonStateTriggerStyle>) -> BasicStateStylingBlock<BorderStylingProperties?> {
    /**
     * ToggleTriggerBorderGetter supplies the per-style lookup, so its return type must fit the
     * nullable border element type declared above.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<ToggleButtonStateTriggerStyle>) =
        ownStyle.toBasicStateStylingBlock(ToggleTriggerBorderGetter)
}
