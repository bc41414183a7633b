/*
 * Suspends while hiding the modal bottom sheet, with the same body as hideModalSheet.
 */
package com.cysanex.fid.android.account.presentation.ui.phoneupdate

import androidx.compose.material.ModalBottomSheetState

private suspend fun hideModalSheetAfterPhoneSave(
    modalSheetState: ModalBottomSheetState
) {
        modalSheetState.hide()
    }
