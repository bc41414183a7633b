/*
 * Opens the drive slot bottom sheet each time the collected flow emits, and reloads the drive slot
 * list once that sheet job ends. The sheet runs in its own coroutine on the given scope, so emit
 * returns at once instead of waiting for the sheet. The shared MutableStates hold whether the
 * sheet is displayed and which slot is current.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.checkout.presentation.analytics.ServiceSlotOrigin
import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListViewModel
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.domain.models.slot.SlotId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class DriveSlotSheetCollector(
    private val scope: CoroutineScope,
    private val slotListViewModel: SlotListViewModel,
    private val sheetState: SheetState,
    private val isBottomSheetDisplayed: MutableState<Boolean>,
    private val currentSlot: MutableState<SlotId?>
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Each emission starts a separate job, and the upstream flow is not held up while a sheet
        // is open.
        scope.launch {
            showDriveSlotSheet(
                slotListViewModel = slotListViewModel,
                sheetState = sheetState,
                isBottomSheetDisplayed = isBottomSheetDisplayed
            )
        }.invokeOnCompletion {
            // Reload the slot list once the sheet job has finished, whatever its outcome
            slotListViewModel.init(
                basketType = BasketType.BASKET_V4_DRIVE,
                previousSlotId = currentSlot.value,
                shouldAnimateLoader = true,
                slotOrigin = ServiceSlotOrigin.DRIVE
            )
        }
    }
}
