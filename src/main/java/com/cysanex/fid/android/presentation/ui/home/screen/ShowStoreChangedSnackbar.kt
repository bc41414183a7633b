package com.cysanex.fid.android.presentation.ui.home.screen

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar

/**
 * Uses the info variant, unlike the error snackbars beside it. Both strings are resolved from the
 * given context, so its locale applies.
 */
suspend fun showStoreChangedSnackbar(snackbarHostState: SnackbarHostState, context: Context) {
    // The title goes in the first text slot, the body text in the third.
    snackbarHostState.showCustomSnackbar(
        context.getString(R.string.notification_store_has_changed_title),
        Variant.Info,
        context.getString(R.string.notification_store_has_changed_text),
    )
}
