/*
 * Wraps a slot callback in a Function1 object; invoking it passes the slot unchanged to that
 * callback.
 */
package com.cysanex.fid.android.service.presentation.ui.simulation

import com.cysanex.fid.android.domain.models.slot.Slot

class BasketSwitchSimulationSlotChosen(
    private val onSlotChosen: (Slot) -> Unit
) : Function1<Slot, Unit> {
    override fun invoke(slot: Slot) {
        onSlotChosen(slot)
    }
}
