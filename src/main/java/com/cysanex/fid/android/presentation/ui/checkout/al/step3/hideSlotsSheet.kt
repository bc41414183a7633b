/*
 * Suspends to close the slots sheet and writes its display flag before hiding, which is the
 * reverse of the basket details helpers.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.presentation.ui.checkout.al.state.writeFlagState

private suspend fun hideSlotsSheet(
    sheetState: SheetState,
    isSlotsBottomSheetDialogDisplayed: MutableState<Boolean>
) {
    writeFlagState(isSlotsBottomSheetDialogDisplayed, false)
    // This is called even when the sheet is not visible.
    sheetState.hide()
}
