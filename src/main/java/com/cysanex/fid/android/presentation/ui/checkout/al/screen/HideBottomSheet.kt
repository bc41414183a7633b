package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

/**
 * Hides the slot bottom sheet, then clears its displayed flag.
 */
internal suspend fun hideBottomSheet(
    sheetState: SheetState,
    isBottomSheetDialogDisplayed: MutableState<Boolean>
) {
    // The flag is cleared only after this suspending call returns. If it throws, the flag keeps
    // its value.
    sheetState.hide()
    updateBottomSheet(isBottomSheetDialogDisplayed, false)
}
