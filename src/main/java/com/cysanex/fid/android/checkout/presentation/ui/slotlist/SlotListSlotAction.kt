/*
 * Binds one slot to a selection callback, so a parameterless click reports that slot.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slotlist

import com.cysanex.fid.android.domain.models.slot.Slot

internal class SlotListSlotAction(
    private val onSlotSelected: (Slot) -> Unit,
    private val slot: Slot,
) : () -> Unit {
    override fun invoke() = onSlotSelected(slot)
}
