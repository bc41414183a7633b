/*
 * Suspends until the given modal sheet is shown.
 */
package com.cysanex.fid.android.presentation.ui.home.screen

import androidx.compose.material3.SheetState

internal suspend fun modalSheetShowEffect(modalSheetState: SheetState) {
    modalSheetState.show()
}
