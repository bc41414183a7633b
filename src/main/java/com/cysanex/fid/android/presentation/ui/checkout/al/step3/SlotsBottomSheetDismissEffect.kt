/*
 * Suspending effect that acts only when the sheet state's o() returns true. It then calls n() and,
 * only after that returns, passes the slots dialog flag and false to
 * setSlotsBottomSheetDialogDisplayed.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

class SlotsBottomSheetDismissEffect(
    private val sheetState: SheetState,
    private val isSlotsBottomSheetDialogDisplayed: MutableState<Boolean>
) {
    suspend fun run() {
        if (sheetState.o()) {
            sheetState.n()
            setSlotsBottomSheetDialogDisplayed(isSlotsBottomSheetDialogDisplayed, false)
        }
    }
}
