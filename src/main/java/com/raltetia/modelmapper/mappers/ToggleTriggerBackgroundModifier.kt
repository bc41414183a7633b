/*
 * Turns a state styling block of toggle trigger styles into a block of their background
 * properties, each of which may be null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BackgroundStylingProperties
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

internal object ToggleTriggerBackgroundModifier :
    (BasicStateStylingBlock<ToggleButtonStateTriggerStyle>) -> BasicStateStylingBlock<BackgroundStylingProperties?> {
    /**
     * The getter's nullable return type matches the nullable element type declared for the block
     * this returns.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<ToggleButtonStateTriggerStyle>) =
        ownStyle.toBasicStateStylingBlock(ToggleTriggerBackgroundGetter)
}
