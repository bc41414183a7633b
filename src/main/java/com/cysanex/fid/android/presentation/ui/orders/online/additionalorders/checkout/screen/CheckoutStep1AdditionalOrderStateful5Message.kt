/*
 * Shows an error-styled snackbar whose title is the generic error string from the given context
 * and whose message is empty.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout.screen

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBarWithTitle

private class CheckoutStep1AdditionalOrderStateful5Message(private val snackbarHostState: SnackbarHostState, private val context: Context) {
    /**
     * As a suspend operator this must run in a coroutine, and it returns once the snackbar host
     * call completes.
     */
    suspend operator fun invoke() {
        snackbarHostState.showSnackBarWithTitle(
            title = context.getString(R.string.generic_error_message_label),
            message = "",
            variant = Variant.Error,
        )
    }
}
