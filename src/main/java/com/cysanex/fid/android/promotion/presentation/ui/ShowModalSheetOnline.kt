/*
 * Opens the given modal bottom sheet, suspending until its show animation finishes.
 */
package com.cysanex.fid.android.promotion.presentation.ui

import androidx.compose.material3.SheetState

private suspend fun showModalSheetOnline(modalSheetStateOnline: SheetState) {
    modalSheetStateOnline.show()
}
