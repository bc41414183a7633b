/*
 * Turns a Throwable callback into an error snackbar: each call launches a coroutine on the stored
 * scope that runs serviceErrorSnackbar.
 */
package com.cysanex.fid.android.presentation.ui.product.search

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Action that displays an error snackbar when a throwable occurs.
 */
internal class ServiceErrorAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val snackbarHostState: SnackbarHostState,
) : (Throwable) -> Unit {
    /**
     * The throwable is ignored, so every failure shows the same message.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") throwable: Throwable) {
        scope.launch {
            serviceErrorSnackbar(context, snackbarHostState)
        }
    }
}
