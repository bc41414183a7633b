/*
 * Suspending helper that calls the sheet's n only when its o returns true.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import androidx.compose.material3.SheetState

suspend fun checkoutStep2StatefulSheetHideIfShown(sheetState: SheetState) {
    if (sheetState.o()) {
        sheetState.n()
    }
}
