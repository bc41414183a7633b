/*
 * Shows the modal bottom sheet, suspending while the show runs.
 */
package com.cysanex.fid.android.account.presentation.ui.phoneupdate

import androidx.compose.material.ModalBottomSheetState

private suspend fun showModalSheet(
    modalSheetState: ModalBottomSheetState
) {
        modalSheetState.show()
    }
