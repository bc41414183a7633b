package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.presentation.ui.checkout.al.state.writeFlagState

/**
 * Dismisses the bottom sheet by clearing its displayed flag.
 */
internal class BottomSheetDismiss1(
    private val isBottomSheetDialogDisplayed: MutableState<Boolean>
) : () -> Unit {

    /**
     * Only clears the flag. Unlike hideBottomSheet, it makes no SheetState call.
     */
    override fun invoke() = writeFlagState(
        isBottomSheetDialogDisplayed, false
    )
}
