/*
 * Dismisses a bottom sheet: invoking it launches a coroutine that hides the sheet if visible, then
 * clears the displayed flag.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BottomSheetDismissAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val isBottomSheetDisplayed: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            if (sheetState.isVisible) {
                sheetState.hide()
            }
        }.invokeOnCompletion {
            // Runs when the job ends, even on cancellation, so the flag is still cleared.
            isBottomSheetDisplayed.value = false
        }
    }
}
