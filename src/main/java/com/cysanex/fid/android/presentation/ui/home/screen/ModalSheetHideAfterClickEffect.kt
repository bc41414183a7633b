/*
 * Suspends until the given modal sheet has been hidden.
 */
package com.cysanex.fid.android.presentation.ui.home.screen

import androidx.compose.material3.SheetState

internal suspend fun modalSheetHideAfterClickEffect(modalSheetState: SheetState) {
    modalSheetState.hide()
}
