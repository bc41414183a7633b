/*
 * Shows an error-variant snackbar whose message is the string passed in at construction. Invoke is
 * suspending, so it must be called from a coroutine.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBar

class ShowErrorMessageSnackBar(
    private val snackbarHostState: SnackbarHostState,
    private val msg: String
) {
    suspend operator fun invoke() {
        snackbarHostState.showSnackBar(
            title = "",
            message = msg,
            variant = Variant.Error,
        )
    }
}
