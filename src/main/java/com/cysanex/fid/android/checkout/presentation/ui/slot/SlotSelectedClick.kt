/*
 * Binds one slot to a selection callback, and invoking it passes that slot's id to the callback.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slot

import slotmodel.SlotItem

private class SlotSelectedClick(
    private val onSlotSelected: (String) -> Unit,
    private val slot: SlotItem
) : () -> Unit {
    override fun invoke() {
        onSlotSelected.invoke(slot.id)
    }
}
