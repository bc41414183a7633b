/*
 * Shows an error-variant snackbar that puts its text in the title rather than the message: the
 * updt_personal_details_couldnot_update string resource, resolved through the held context on each
 * call. Invoke is suspending, so call it from a coroutine.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBar

class ShowResourceErrorTitle(
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
) {
    suspend operator fun invoke() {
        snackbarHostState.showSnackBar(
            title = context.getString(R.string.updt_personal_details_couldnot_update),
            message = "",
            variant = Variant.Error,
        )
    }
}
