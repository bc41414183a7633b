package com.cysanex.fid.android.shared.feature.physicalstore

import androidx.compose.material3.SheetState
import androidx.compose.runtime.State

/**
 * Returns whether the bottom sheet with the store details should be displayed or not
 */
private fun State<Boolean>.isStoreDetailsBottomSheetShown() =
    this.value

/**
 * Effect for showing or hiding the bottom sheet
 */
internal suspend fun bottomSheetDisplayEffect(
    bottomSheetState: SheetState,
    shouldDisplayStoreDetailsBottomSheet: State<Boolean>
) {
    // show() and hide() suspend until the sheet animation ends, so the caller waits; the value is
    // read once per call.
    if (shouldDisplayStoreDetailsBottomSheet.isStoreDetailsBottomSheetShown())
        bottomSheetState.show()
    else bottomSheetState.hide()
}
