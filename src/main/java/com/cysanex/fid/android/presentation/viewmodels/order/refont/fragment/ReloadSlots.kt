/*
 * Function object that asks the slot view model to reload its slots and keeps no state itself.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.fragment

import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListViewModel

class ReloadSlots(private val slotListViewModel: SlotListViewModel) : () -> Unit {
    override fun invoke() {
        slotListViewModel.reloadSlots()
    }
}
