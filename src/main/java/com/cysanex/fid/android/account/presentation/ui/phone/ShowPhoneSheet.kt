/*
 * Opens the given modal bottom sheet by suspending on show, so it must be called from a coroutine,
 * such as one launched from a Compose scope.
 */
package com.cysanex.fid.android.account.presentation.ui.phone

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun showPhoneSheet(modalSheetState: ModalBottomSheetState) {
    modalSheetState.show()
}
