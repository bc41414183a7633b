/*
 * Calls the design system's showSnackBarWithTitle extension on the given host with the title,
 * message and variant, and returns once that suspending call returns.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBarWithTitle

suspend fun showSnackbarAfterHide(
    snackBarHostState: SnackbarHostState,
    snackbarTitle: String,
    snackbarMessage: String,
    snackbarVariant: Variant
) {
    snackBarHostState.showSnackBarWithTitle(
        snackbarTitle,
        snackbarMessage,
        snackbarVariant
    )
}
