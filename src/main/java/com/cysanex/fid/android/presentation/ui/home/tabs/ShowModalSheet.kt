/*
 * Suspends until the modal bottom sheet has finished opening, so it must be called from a
 * coroutine.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import androidx.compose.material.ModalBottomSheetState

internal suspend fun showModalSheet(modalSheetState: ModalBottomSheetState) {
    modalSheetState.show()
}
