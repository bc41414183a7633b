package com.cysanex.fid.android.presentation.ui.product.search

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBar

/**
 * Displays a warning snackbar for generic throwables.
 *
 * @param context Android context for string resources
 * @param snackbarHostState Host for displaying the snackbar
 */
internal suspend fun throwableWarningSnackbar(
    context: Context,
    snackbarHostState: SnackbarHostState,
) {
    // This pairs the error-named string last_buy_category_generic_error_message with
    // Variant.Warning, not Variant.Error. The throwable never affects the text.
    snackbarHostState.showSnackBar(
        message = context.resources.getString(R.string.last_buy_category_generic_error_message),
        variant = Variant.Warning,
    )
}
