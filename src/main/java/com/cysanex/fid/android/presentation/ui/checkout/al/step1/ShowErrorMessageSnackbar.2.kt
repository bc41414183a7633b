package com.cysanex.fid.android.presentation.ui.checkout.al.step1

import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBarWithTitle

/**
 * Same display as showErrorSnackbar: message becomes the message of an Error-variant snackbar.
 */
suspend fun showErrorMessageSnackbar(snackbarHostState: SnackbarHostState, message: String) {
    snackbarHostState.showSnackBarWithTitle(
        title = "",
        message = message,
        variant = Variant.Error
    )
}
