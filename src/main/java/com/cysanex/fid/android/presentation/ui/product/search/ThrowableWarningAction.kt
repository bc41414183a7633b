package com.cysanex.fid.android.presentation.ui.product.search

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Action that displays a warning snackbar when a throwable occurs.
 * Shows a generic warning message.
 */
internal class ThrowableWarningAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val snackbarHostState: SnackbarHostState,
) : (Throwable) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") throwable: Throwable) {
        // The call is launched in scope, so invoke returns immediately. The throwable is never
        // inspected, so all failures show one warning text.
        scope.launch {
            throwableWarningSnackbar(context, snackbarHostState)
        }
    }
}
