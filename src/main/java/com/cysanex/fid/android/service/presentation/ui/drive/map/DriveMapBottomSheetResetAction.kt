/*
 * Clears the slot list view model's UI state, then flags the bottom sheet as displayed and opens
 * it.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

import com.cysanex.fid.android.checkout.presentation.viewmodels.SlotListViewModel

/**
 * Resets the slot list and opens the bottom sheet.
 */
internal class DriveMapBottomSheetResetAction(
    private val slotListViewModel: SlotListViewModel,
    private val sheetState: SheetState,
    private val isBottomSheetDisplayed: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        slotListViewModel.resetUiState()
        isBottomSheetDisplayed.value = true
        // Suspends while the sheet animates open, so invoke must be called from a coroutine.
        sheetState.show()
    }
}
