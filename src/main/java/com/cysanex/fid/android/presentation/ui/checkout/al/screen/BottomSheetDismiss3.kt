package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.presentation.ui.checkout.al.state.writeFlagState

/**
 * Dismisses the bottom sheet by clearing its displayed flag.
 */
internal class BottomSheetDismiss3(
    private val isBottomSheetDialogDisplayed: MutableState<Boolean>
) : () -> Unit {

    /**
     * Only clears the flag. No SheetState call happens before or after.
     */
    override fun invoke() = writeFlagState(
        isBottomSheetDialogDisplayed, false
    )
}
