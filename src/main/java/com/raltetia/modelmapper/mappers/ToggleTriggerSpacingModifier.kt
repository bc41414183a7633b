/*
 * Turns a state styling block of toggle trigger styles into a block of their spacing properties,
 * each of which may be null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.SpacingStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

internal object ToggleTriggerSpacingModifier :
    (BasicStateStylingBlock<ToggleButtonStateTriggerStyle>) -> BasicStateStylingBlock<SpacingStylingProperties?> {
    /**
     * The getter's nullable return type matches the nullable spacing element type declared for the
     * resulting block.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<ToggleButtonStateTriggerStyle>) =
        ownStyle.toBasicStateStylingBlock(ToggleTriggerSpacingGetter)
}
