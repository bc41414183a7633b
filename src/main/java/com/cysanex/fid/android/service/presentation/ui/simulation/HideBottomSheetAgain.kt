/*
 * Acts as a no-argument function object that does exactly what HideBottomSheet does: it sets the
 * sheet visibility state to false.
 */
package com.cysanex.fid.android.service.presentation.ui.simulation

import androidx.compose.runtime.MutableState

@Suppress("FunctionName")
private class HideBottomSheetAgain(
    private val isBottomSheetDialogDisplayed: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isBottomSheetDialogDisplayed.value = false
    }
}
