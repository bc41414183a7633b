/*
 * Hides a visible sheet first, then suspends until show() returns.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

import androidx.compose.material3.SheetState

private suspend fun showSheetAfterHide(sheetState: SheetState) {
    if (sheetState.isVisible) sheetState.hide()
    sheetState.show()
}
