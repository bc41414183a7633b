package com.cysanex.fid.android.presentation.ui.checkout.al.step1

import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBarWithTitle

/**
 * Shows msg as the message of an Error-variant snackbar; must be called from a coroutine.
 */
suspend fun showErrorSnackbar(snackbarHostState: SnackbarHostState, msg: String) {
    snackbarHostState.showSnackBarWithTitle(
        title = "",
        message = msg,
        variant = Variant.Error
    )
}
