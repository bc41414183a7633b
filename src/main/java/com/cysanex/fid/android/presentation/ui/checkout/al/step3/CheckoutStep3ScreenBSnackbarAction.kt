/*
 * Shows an info-variant snackbar whose success title and message come from string resources. It is
 * a suspend function taking a CoroutineScope, so it can be passed wherever such a lambda is
 * expected.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step3

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBarWithTitle
import com.cysanex.fid.android.presentation.R
import kotlinx.coroutines.CoroutineScope

internal class CheckoutStep3ScreenBSnackbarAction(
    private val snackbarHostState: SnackbarHostState,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Both strings are resolved from the held Context each time the action runs, not when it
        // is built.
        snackbarHostState.showSnackBarWithTitle(
            title = context.getString(R.string.payment_snackbar_title_message_success),
            message = context.getString(R.string.payment_snackbar_title_message),
            variant = Variant.Info
        )
    }
}
