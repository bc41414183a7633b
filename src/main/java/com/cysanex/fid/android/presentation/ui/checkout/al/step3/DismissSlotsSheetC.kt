/*
 * Has the same body as DismissSlotsSheet: invoking it hands the slots bottom-sheet flag and false
 * to writeFlagState, with no sheet hiding.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.presentation.ui.checkout.al.state.writeFlagState

private class DismissSlotsSheetC(
    private val isSlotsBottomSheetDialogDisplayed: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        writeFlagState(isSlotsBottomSheetDialogDisplayed, false)
    }
}
