/*
 * Suspends until the given modal sheet is fully hidden.
 */
package com.cysanex.fid.android.presentation.ui.home.screen

import androidx.compose.material3.SheetState

internal suspend fun modalSheetHideEffect(modalSheetState: SheetState) {
    modalSheetState.hide()
}
