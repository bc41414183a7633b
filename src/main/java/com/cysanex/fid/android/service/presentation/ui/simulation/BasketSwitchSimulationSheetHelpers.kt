/*
 * Suspends to hide the sheet only when it is visible; otherwise returns immediately.
 */
package com.cysanex.fid.android.service.presentation.ui.simulation

import androidx.compose.material3.SheetState

suspend fun hideSheetIfVisible(sheetState: SheetState) {
    if (sheetState.isVisible) {
        sheetState.hide()
    }
}
