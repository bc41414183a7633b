/*
 * Suspends to hide the basket details sheet when it is visible, then hands its display flag and
 * false to writeFlagState.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.presentation.ui.checkout.al.state.writeFlagState

private suspend fun dismissBasketDetailsSheet(
    sheetState: SheetState,
    isBasketDetailsBottomSheetDisplayed: MutableState<Boolean>
) {
    // hide() is skipped for a sheet that is already hidden, and the flag write still happens.
    if (sheetState.isVisible) sheetState.hide()
    writeFlagState(isBasketDetailsBottomSheetDisplayed, false)
}
