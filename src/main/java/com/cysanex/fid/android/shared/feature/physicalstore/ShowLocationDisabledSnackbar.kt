/*
 * Shows a warning snackbar with the location-disabled title and extended warning text, taken from
 * the context's string resources; its code matches locationPermissionSnackbar except that it is
 * public.
 */
package com.cysanex.fid.android.shared.feature.physicalstore

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar
import com.cysanex.fid.android.shared.R

suspend fun showLocationDisabledSnackbar(
    context: Context,
    snackBarHostState: SnackbarHostState,
) {
    // getString inside apply reads from the passed context.
    context.apply {
        snackBarHostState.showCustomSnackbar(
            message = getString(R.string.location_disabled_title),
            variant = Variant.Warning,
            extendedMessage = getString(R.string.location_disabled_warning)
        )
    }
}
