/*
 * Suspends while showing a fixed localized Error snackbar; callers supply only the host state and
 * a context for resolving the string.
 */
package com.cysanex.fid.android.presentation.ui.checkout.step1

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar

/**
 * Shows R.string.ftp_error_scan_ongoing_checkout as an Error snackbar; only message carries
 * text, and extendedMessage stays empty.
 */
internal suspend fun checkoutStep1StatefulSnackBar18(
    snackbarHostState: SnackbarHostState,
    context: Context,
) {
    // The context is read only here, to resolve the string resource when the snackbar is shown.
    snackbarHostState.showCustomSnackbar(
        variant = Variant.Error,
        message = context.getString(R.string.ftp_error_scan_ongoing_checkout),
        extendedMessage = "",
    )
}
