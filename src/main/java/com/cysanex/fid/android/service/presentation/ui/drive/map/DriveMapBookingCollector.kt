/*
 * Reacts to each emitted string by opening the slot bottom sheet and then setting up the slot list
 * view model for that string. A launched coroutine resets the view model's UI state, raises the
 * sheet flag and animates the sheet in. Only when that job ends is initialize called, with an add
 * action, the drive basket type and the slot then held in currentSlot.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.checkout.presentation.viewmodels.OrderAction
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListViewModel
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.slot.SlotId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class DriveMapBookingCollector(
    val scope: CoroutineScope,
    val slotListViewModel: SlotListViewModel,
    val sheetState: SheetState,
    val isBottomSheetDisplayed: MutableState<Boolean>,
    val currentSlot: MutableState<SlotId>
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // emit returns without waiting for the sheet, and the completion handler also runs if this
        // job is cancelled, so initialize runs even when show() is interrupted.
        scope.launch {
            slotListViewModel.resetUiState()
            isBottomSheetDisplayed.value = true
            sheetState.show()
        }.invokeOnCompletion {
            // Loads the slots of the selected store once the sheet job has finished
            slotListViewModel.initialize(value, OrderAction.Add, BasketType.BASKET_V4_DRIVE, currentSlot.value)
        }
    }
}
