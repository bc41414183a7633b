package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

import androidx.compose.material3.SheetState

/**
 * Helper method to display the modal content
 *
 * @param modalSheetState the state needed in order to expand/collapse the modal sheet
 */
suspend fun showModalSheet(modalSheetState: SheetState) {
    // Suspends the calling coroutine while the sheet is shown.
    modalSheetState.show()
}
