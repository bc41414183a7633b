/*
 * Has the same body as showModalSheet: it suspends until the sheet's show() completes.
 */
package com.cysanex.fid.android.account.presentation.ui.phone

import androidx.compose.material.ModalBottomSheetState

internal suspend fun showModalSheetLater(
    modalSheetState: ModalBottomSheetState,
) {
    modalSheetState.show()
}
