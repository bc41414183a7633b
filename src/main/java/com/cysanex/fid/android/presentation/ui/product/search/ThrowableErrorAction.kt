package com.cysanex.fid.android.presentation.ui.product.search

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Action that displays an error snackbar when a throwable occurs.
 * Shows a generic error message.
 */
internal class ThrowableErrorAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val snackbarHostState: SnackbarHostState,
) : (Throwable) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") throwable: Throwable) {
        // The throwable is never read, so every failure gets one generic text. invoke returns
        // before the snackbar starts.
        scope.launch {
            throwableErrorSnackbar(context, snackbarHostState)
        }
    }
}
