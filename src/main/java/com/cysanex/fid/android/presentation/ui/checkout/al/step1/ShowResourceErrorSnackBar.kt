/*
 * Shows an error-variant snackbar whose message is the app_offer_error string resource, resolved
 * through the held context on every call. Because invoke is suspending, callers need a coroutine
 * scope to run it.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBar

class ShowResourceErrorSnackBar(
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
) {
    suspend operator fun invoke() {
        snackbarHostState.showSnackBar(
            title = "",
            message = context.getString(R.string.app_offer_error),
            variant = Variant.Error,
        )
    }
}
