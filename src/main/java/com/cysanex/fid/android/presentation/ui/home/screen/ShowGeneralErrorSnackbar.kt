/*
 * Shows a generic error snackbar whose message is a localized string resolved through the given
 * context.
 */
package com.cysanex.fid.android.presentation.ui.home.screen

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar

/**
 * Must be called from a coroutine because showCustomSnackbar is a suspending call.
 */
suspend fun showGeneralErrorSnackbar(snackbarHostState: SnackbarHostState, context: Context) {
    snackbarHostState.showCustomSnackbar(
        message = context.getString(R.string.general_an_error_occurred),
        variant = com.cysanex.fid.android.design.components.compose.Variant.Error,
    )
}
