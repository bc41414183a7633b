/*
 * Slot-selection handler that ignores the given slot id and does nothing.
 */
package com.cysanex.fid.android.checkout.presentation.ui.slot

private object NoOpSlotSelected : (String) -> Unit {
    override fun invoke(slotId: String) = Unit
}
