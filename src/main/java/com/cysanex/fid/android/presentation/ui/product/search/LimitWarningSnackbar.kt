package com.cysanex.fid.android.presentation.ui.product.search

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBar

/**
 * Displays a warning snackbar when a category limit is reached.
 *
 * @param snackbarHostState State controlling the snackbar display
 * @param context Android context for accessing string resources
 */
internal suspend fun limitWarningSnackbar(
    snackbarHostState: SnackbarHostState,
    context: Context,
) {
    // The message is fixed and never names the category. It uses Variant.Warning, while the error
    // helpers in this package pass Variant.Error.
    snackbarHostState.showSnackBar(
        message = context.getString(R.string.product_search_query_limit_warning),
        variant = Variant.Warning,
    )
}
