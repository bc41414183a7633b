/*
 * Adapts the slot list view model's selection to a plain (Slot) -> Unit callback, passing each
 * chosen slot through unchanged.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListViewModel
import com.cysanex.fid.android.domain.models.slot.Slot

internal class SlotSelectHandler(
    private val slotListViewModel: SlotListViewModel
) : (Slot) -> Unit {

    override fun invoke(slot: Slot) {
        slotListViewModel.selectSlot(slot)
    }
}
