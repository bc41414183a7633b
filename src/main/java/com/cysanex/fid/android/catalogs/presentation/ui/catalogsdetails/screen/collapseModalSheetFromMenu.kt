package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.screen

import androidx.compose.material.ModalBottomSheetState

// Collapse the modal sheet
internal suspend fun collapseModalSheetFromMenu(modalSheetState: ModalBottomSheetState) {
    // Suspends until modalSheetState.hide() returns, so call it from a coroutine.
    modalSheetState.hide()
}
