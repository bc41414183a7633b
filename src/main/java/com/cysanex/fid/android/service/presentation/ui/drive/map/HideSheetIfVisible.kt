/*
 * Hides the sheet only if it is visible, suspending until hide completes.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import androidx.compose.material3.SheetState

internal suspend fun hideSheetIfVisible(sheetState: SheetState) {
    if (sheetState.isVisible) {
        sheetState.hide()
    }
}
