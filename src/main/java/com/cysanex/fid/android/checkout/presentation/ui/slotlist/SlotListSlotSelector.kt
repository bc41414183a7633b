/*
 * Wraps a slot-selection callback in a function object that passes each slot straight through to
 * it.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slotlist

import com.cysanex.fid.android.domain.models.slot.Slot

internal class SlotListSlotSelector(
    private val onSlotSelected: (Slot) -> Unit,
) : (Slot) -> Unit {
    override fun invoke(it: Slot) = onSlotSelected(it)
}
