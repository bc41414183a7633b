/*
 * Acts as a no-argument function object that closes the bottom sheet by setting its shared
 * visibility state to false.
 */
package com.cysanex.fid.android.service.presentation.ui.simulation

import androidx.compose.runtime.MutableState

@Suppress("FunctionName")
private class HideBottomSheet(
    private val isBottomSheetDialogDisplayed: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isBottomSheetDialogDisplayed.value = false
    }
}
