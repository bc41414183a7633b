package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.nal

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

internal suspend fun showLoadingBottomSheet(
    modalBottomSheetType: MutableState<ModalState>,
    modalBottomSheetState: ModalBottomSheetState
) {
    // Loading is assigned before t() is awaited, never after it.
    modalBottomSheetType.value = ModalState.Loading
    modalBottomSheetState.t()
}
