/*
 * Does the same steps as dismissBasketDetailsSheet: on a visible sheet it waits for the suspending
 * hide() to return before the flag write.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.presentation.ui.checkout.al.state.writeFlagState

private suspend fun dismissBasketDetailsSheetOnNavigate(
    sheetState: SheetState,
    isBasketDetailsBottomSheetDisplayed: MutableState<Boolean>
) {
    if (sheetState.isVisible) sheetState.hide()
    writeFlagState(isBasketDetailsBottomSheetDisplayed, false)
}
