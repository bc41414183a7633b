package com.cysanex.fid.android.presentation.ui.product.search

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBar

/**
 * Displays an error snackbar for generic throwables.
 *
 * @param context Android context for string resources
 * @param snackbarHostState Host for displaying the snackbar
 */
internal suspend fun throwableErrorSnackbar(
    context: Context,
    snackbarHostState: SnackbarHostState,
) {
    // This is the same technical error text whatever the cause, shown with Variant.Error. The
    // warning counterpart uses a different string and Variant.Warning.
    snackbarHostState.showSnackBar(
        message = context.resources.getString(R.string.offer_generic_technical_error_message),
        variant = Variant.Error,
    )
}
