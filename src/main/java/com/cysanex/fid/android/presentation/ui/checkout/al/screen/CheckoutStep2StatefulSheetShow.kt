/*
 * Suspending helper that calls v on the given sheet state.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import androidx.compose.material3.SheetState

suspend fun checkoutStep2StatefulSheetShow(sheetState: SheetState) {
    sheetState.v()
}
