package com.cysanex.fid.android.presentation.ui.product.search

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Action that displays an error message in a snackbar.
 * Takes a string resource ID and displays the corresponding error message.
 */
internal class ErrorMessageAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val snackbarHostState: SnackbarHostState,
) : (Int) -> Unit {
    /**
     * messageId must name a string resource. It is resolved only inside the launched coroutine, so
     * a bad id fails there, not in the caller of invoke.
     */
    override fun invoke(@StringRes messageId: Int) {
        scope.launch {
            errorMessageSnackbar(
                context = context,
                messageId = messageId,
                snackbarHostState = snackbarHostState,
            )
        }
    }
}
