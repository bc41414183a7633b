/*
 * Completion handler that sets the bottom-sheet-displayed flag to false through writeFlagState.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.presentation.ui.checkout.al.state.writeFlagState

class CheckoutStep2StatefulDialogDismiss(private val isBottomSheetDialogDisplayedState: MutableState<Boolean>) :
    (Throwable?) -> Unit {
    /**
     * The error is ignored, so success and failure alike reset the flag.
     */
    override fun invoke(error: Throwable?) {
        writeFlagState(isBottomSheetDialogDisplayedState, false)
    }
}
