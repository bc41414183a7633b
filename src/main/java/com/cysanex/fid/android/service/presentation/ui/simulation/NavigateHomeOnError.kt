/*
 * Acts as an error callback that closes the bottom sheet and then navigates home whenever it
 * receives a throwable.
 */
package com.cysanex.fid.android.service.presentation.ui.simulation

import androidx.compose.runtime.MutableState

@Suppress("FunctionName")
private class NavigateHomeOnError(
    private val onNavigateToHome: () -> Unit,
    private val isBottomSheetDialogDisplayed: MutableState<Boolean>
) : (Throwable?) -> Unit {
    /**
     * The exception is never read, so a null and a non-null throwable produce the same result.
     */
    override fun invoke(exception: Throwable?) {
        isBottomSheetDialogDisplayed.value = false
        onNavigateToHome()
    }
}
