/*
 * Function object that hides the bottom sheet dialog by resetting its displayed state.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import androidx.compose.runtime.MutableState

internal class BottomSheetDismissAction4(
    private val isBottomSheetDialogDisplayed: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        // Readers of the flag recompose once the value changes.
        isBottomSheetDialogDisplayed.value = false
    }
}
