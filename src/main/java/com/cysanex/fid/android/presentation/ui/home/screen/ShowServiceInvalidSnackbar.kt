/*
 * Resolves a localized message through the given context and passes it, with the Error variant, to
 * the design system's snackbar helper, suspending the caller while that helper runs.
 */
package com.cysanex.fid.android.presentation.ui.home.screen

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar

/**
 * Shows the "service not available" error snackbar using [R.string.home_service_invalid].
 */
suspend fun showServiceInvalidSnackbar(snackbarHostState: SnackbarHostState, context: Context) {
    // getString resolves the text using the context's current locale configuration.
    snackbarHostState.showCustomSnackbar(
        message = context.getString(R.string.home_service_invalid),
        variant = Variant.Error,
    )
}
