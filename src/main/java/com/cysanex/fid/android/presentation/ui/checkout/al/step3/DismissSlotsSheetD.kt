package com.cysanex.fid.android.presentation.ui.checkout.al.step3

import androidx.compose.runtime.MutableState

/**
 * Only clears the display flag. It does not call hide on any SheetState.
 */
private class DismissSlotsSheetD(
    private val isSlotsBottomSheetDialogDisplayed: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        setFlagStateDWrapper(isSlotsBottomSheetDialogDisplayed, false)
    }
}
