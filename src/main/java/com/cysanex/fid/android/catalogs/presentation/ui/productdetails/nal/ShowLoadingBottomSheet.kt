/*
 * Sets the shared modal type to Loading and then shows the modal bottom sheet.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.nal

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state.ModalState

internal suspend fun showLoadingBottomSheet(
    modalBottomSheetType: MutableState<ModalState>,
    modalBottomSheetState: ModalBottomSheetState
) {
    // Loading is assigned before show() is awaited, never after it.
    modalBottomSheetType.value = ModalState.Loading
    // show suspends until the sheet is displayed, so callers must run this inside a coroutine.
    modalBottomSheetState.show()
}
