package com.cysanex.fid.android.service.presentation.ui.drive.map

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar
import com.cysanex.fid.android.service.R

/**
 * This is the Warning counterpart of showLocationErrorSnackbar; only the variant and extended message
 * differ, and the title string is shared.
 */
internal suspend fun showLocationDisabledSnackbar(
    context: Context,
    snackBarHostState: SnackbarHostState
) {
    snackBarHostState.showCustomSnackbar(
        message = context.getString(R.string.location_disabled_title),
        variant = Variant.Warning,
        extendedMessage = context.getString(R.string.location_disabled_warning),
    )
}
