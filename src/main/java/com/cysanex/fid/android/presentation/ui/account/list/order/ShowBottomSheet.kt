package com.cysanex.fid.android.presentation.ui.account.list.order

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
/**
 * A function to show a `BottomSheet` like a modal.
 * @param modalSheetState [SheetState] to show the `BottomSheet`.
 * @param showBottomSheetState [MutableState] to show or hide the `BottomSheet`.
 * */
internal suspend fun showBottomSheet(
    modalSheetState: SheetState,
    showBottomSheetState: MutableState<Boolean>
) {
    // The flag goes true before show() suspends, so the sheet driven by that flag exists while
    // show() animates it.
    setBottomSheetShownState(showBottomSheetState, true)
    modalSheetState.show()
}
