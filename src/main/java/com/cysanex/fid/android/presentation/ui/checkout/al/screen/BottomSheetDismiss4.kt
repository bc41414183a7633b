package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.presentation.ui.checkout.al.state.writeFlagState

/**
 * Dismisses the bottom sheet by clearing its displayed flag.
 */
internal class BottomSheetDismiss4(
    private val isBottomSheetDialogDisplayed: MutableState<Boolean>
) : () -> Unit {

    /**
     * Always writes false and never reopens the sheet, even when called twice.
     */
    override fun invoke() = writeFlagState(
        isBottomSheetDialogDisplayed, false
    )
}
