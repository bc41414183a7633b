/*
 * Shows a success-styled snackbar on the given host state, confirming that a favorite was removed.
 */
package com.cysanex.fid.android.promotion.presentation.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar
import com.cysanex.fid.android.promotion.R

internal suspend fun showFavoriteRemoveSuccessSnackbar(
    snackBarHostState: SnackbarHostState,
    context: Context
) {
    // The text is resolved through the given context on every call, and the caller stays suspended
    // for as long as showCustomSnackbar suspends.
    snackBarHostState.showCustomSnackbar(
        context.getString(R.string.favorite_remove_success),
        Variant.Success
    )
}
