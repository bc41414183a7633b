package com.cysanex.fid.android.presentation.ui.product.search

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBar

/**
 * Displays an error snackbar with a specified message.
 *
 * @param context Android context for string resources
 * @param messageId Resource ID of the error message to display
 * @param snackbarHostState Host for displaying the snackbar
 */
internal suspend fun errorMessageSnackbar(
    context: Context,
    @StringRes messageId: Int,
    snackbarHostState: SnackbarHostState,
) {
    // Resources.getString throws Resources.NotFoundException when messageId names no string
    // resource. Unlike the fixed-message helpers, the text here depends entirely on the caller.
    snackbarHostState.showSnackBar(
        message = context.resources.getString(messageId),
        variant = Variant.Error,
    )
}
