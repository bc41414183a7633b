/*
 * A no-argument action that launches a coroutine in the given scope to reload slots through the
 * slot list view model, returning at once without waiting.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ReloadSlotsAction(
    private val scope: CoroutineScope,
    private val slotListViewModel: SlotListViewModel
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            slotListViewModel.reloadSlots()
        }
    }
}
