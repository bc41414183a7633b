/*
 * Turns a state styling block of toggle trigger styles into a block of their container properties,
 * each of which may be null.
 */
package com.raltetia.modelmapper.mappers

import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ToggleButtonStateTriggerStyle

internal object ToggleTriggerContainerModifier :
    (BasicStateStylingBlock<ToggleButtonStateTriggerStyle>) -> BasicStateStylingBlock<ContainerStylingProperties?> {
    /**
     * The getter's nullable return type matches the nullable container element type declared for
     * the resulting block.
     */
    override fun invoke(ownStyle: BasicStateStylingBlock<ToggleButtonStateTriggerStyle>) =
        ownStyle.toBasicStateStylingBlock(ToggleTriggerContainerGetter)
}
