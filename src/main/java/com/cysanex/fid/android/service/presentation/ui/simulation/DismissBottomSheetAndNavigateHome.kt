/*
 * Wraps a navigation callback and the sheet's visibility state in a no-argument function object
 * that closes the bottom sheet and then goes home.
 */
package com.cysanex.fid.android.service.presentation.ui.simulation

import androidx.compose.runtime.MutableState

@Suppress("FunctionName")
private class DismissBottomSheetAndNavigateHome(
    private val onNavigateToHome: () -> Unit,
    private val isBottomSheetDialogDisplayed: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The sheet state is cleared before the navigation callback runs.
        isBottomSheetDialogDisplayed.value = false
        onNavigateToHome()
    }
}
