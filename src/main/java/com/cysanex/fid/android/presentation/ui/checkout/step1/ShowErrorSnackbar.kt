/*
 * Shows the given message in an error-variant snackbar; as a suspend function it must be called
 * from a coroutine or another suspend function.
 */
package com.cysanex.fid.android.presentation.ui.checkout.step1

import androidx.compose.material3.SnackbarHostState

import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBarWithTitle

suspend fun showErrorSnackbar(snackbarHostState: SnackbarHostState, msg: String) {
    snackbarHostState.showSnackBarWithTitle("", msg, Variant.Error)
}
