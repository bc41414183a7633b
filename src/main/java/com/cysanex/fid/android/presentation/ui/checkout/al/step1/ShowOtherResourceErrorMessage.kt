/*
 * Shows an error-variant snackbar whose message is the offer_details_error string resource, looked
 * up through the held context each time invoke runs. Invoke is suspending, so it must be called
 * from a coroutine.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBar

class ShowOtherResourceErrorMessage(
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
) {
    suspend operator fun invoke() {
        snackbarHostState.showSnackBar(
            title = "",
            message = context.getString(R.string.offer_details_error),
            variant = Variant.Error,
        )
    }
}
