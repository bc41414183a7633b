package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.presentation.ui.checkout.al.state.writeFlagState

/**
 * Dismisses the bottom sheet by clearing its displayed flag.
 */
internal class BottomSheetDismiss2(
    private val isBottomSheetDialogDisplayed: MutableState<Boolean>
) : () -> Unit {

    /**
     * Always writes false, so calling it repeatedly leaves the flag cleared.
     */
    override fun invoke() = writeFlagState(
        isBottomSheetDialogDisplayed, false
    )
}
