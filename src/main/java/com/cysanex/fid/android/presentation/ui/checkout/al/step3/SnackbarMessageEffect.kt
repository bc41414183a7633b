/*
 * Suspending effect that shows the given message as a Success-variant snackbar by calling
 * showSnackBarWithTitle on the supplied host state. run() returns whatever that call returns once
 * it completes.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBarWithTitle

class SnackbarMessageEffect(
    private val snackbarHostState: SnackbarHostState,
    private val message: String
) {
    suspend fun run() = snackbarHostState.showSnackBarWithTitle(
        title ="",
        message = message,
        variant = Variant.Success
    )
}
