/*
 * Function object that forwards each chosen slot unchanged to the slot view model's selectSlot.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.fragment

import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListViewModel
import com.cysanex.fid.android.domain.models.slot.Slot

class SelectSlot(private val slotListViewModel: SlotListViewModel) : (Slot) -> Unit {
    override fun invoke(slot: Slot) {
        slotListViewModel.selectSlot(slot)
    }
}
