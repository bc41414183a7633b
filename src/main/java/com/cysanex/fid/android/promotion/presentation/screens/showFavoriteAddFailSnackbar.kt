/*
 * Shows an error-styled snackbar on the given host state, reporting that adding a favorite failed.
 */
package com.cysanex.fid.android.promotion.presentation.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar
import com.cysanex.fid.android.promotion.R

internal suspend fun showFavoriteAddFailSnackbar(
    snackBarHostState: SnackbarHostState,
    context: Context
) {
    // The text is resolved through the given context on every call, and the caller stays suspended
    // for as long as showCustomSnackbar suspends.
    snackBarHostState.showCustomSnackbar(
        context.getString(R.string.favorite_add_fail),
        Variant.Error
    )
}
