/*
 * Opens the given modal sheet and suspends the caller until show() completes.
 */
package com.cysanex.fid.android.account.presentation.ui.phone

import androidx.compose.material.ModalBottomSheetState

internal suspend fun showModalSheet(
    modalSheetState: ModalBottomSheetState,
) {
    modalSheetState.show()
}
