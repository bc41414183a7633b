/*
 * Shows an error-variant snackbar with an empty title and the home_recommendation_error string as
 * its message; because invoke is suspend, it must be called from a coroutine.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.step1

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBarWithTitle

internal class ShowGenericErrorSnackbar(
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
) {
    suspend operator fun invoke() {
        snackbarHostState.showSnackBarWithTitle(
            "",
            context.getString(R.string.home_recommendation_error),
            Variant.Error
        )
    }
}
