/*
 * Shows a custom snackbar in the Error variant. Its title reuses the location-disabled title
 * string, and its extended text is a general server error string.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar
import com.cysanex.fid.android.service.R

internal suspend fun showLocationErrorSnackbar(
    context: Context,
    snackBarHostState: SnackbarHostState
) {
    snackBarHostState.showCustomSnackbar(
        message = context.getString(R.string.location_disabled_title),
        variant = Variant.Error,
        extendedMessage = context.getString(R.string.general_error_parameters_server_not_responding_03),
    )
}
