/*
 * Shows a warning-style custom snackbar whose title and extended text are both read from the given
 * context's string resources; it suspends for as long as the showCustomSnackbar call does.
 */
package com.cysanex.fid.android.shared.feature.physicalstore

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar
import com.cysanex.fid.android.shared.R

internal suspend fun locationPermissionSnackbar(
    context: Context,
    snackBarHostState: SnackbarHostState
) {
    // Inside apply, getString resolves against the passed context, so the strings follow that
    // context's configuration.
    context.apply {
        snackBarHostState.showCustomSnackbar(
            message = getString(R.string.location_disabled_title),
            variant = Variant.Warning,
            extendedMessage = getString(R.string.location_disabled_warning)
        )
    }
}
