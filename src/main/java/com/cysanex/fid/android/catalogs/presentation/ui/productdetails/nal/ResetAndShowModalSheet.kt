/*
 * Resets the bottom sheet's type to ModalState.Dismissed and then opens the sheet, so it appears
 * with the Dismissed type rather than whatever type was set before.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.nal

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state.ModalState
import kotlinx.coroutines.CoroutineScope

/**
 * sets the modal sheet type to ModalState.Dismissed, then shows the modal sheet */
internal class ResetAndShowModalSheet(
    private val modalBottomSheetType: MutableState<ModalState>,
    private val modalBottomSheetState: ModalBottomSheetState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Set before show, so the type is already reset when the sheet appears.
        modalBottomSheetType.value = ModalState.Dismissed
        modalBottomSheetState.show()
    }
}
