package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.screen

import androidx.compose.material.ModalBottomSheetState

// Used by the actioner on the modal sheet
internal suspend fun runModalSheetAction(
    modalSheetState: ModalBottomSheetState
) {
    // Suspends until modalSheetState.show() returns, so call it from a coroutine.
    modalSheetState.show()
}
