/*
 * Shows a caller-supplied message unchanged in an error-variant snackbar, the same call
 * showErrorSnackbar makes; it suspends, so it needs a coroutine.
 */
package com.cysanex.fid.android.presentation.ui.checkout.step1

import androidx.compose.material3.SnackbarHostState

import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBarWithTitle

suspend fun showMessageErrorSnackbar(snackbarHostState: SnackbarHostState, message: String) {
    snackbarHostState.showSnackBarWithTitle("", message, Variant.Error)
}
