package com.cysanex.fid.android.service.presentation.ui.simulation

import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBar

/**
 * Shows a snackbar once the sheet has been hidden
 * @param snackBarHostState: The host that will show the snackbar
 * @param snackbarTitle: The title of the snackbar
 * @param snackbarMessage: The message of the snackbar
 * @param snackbarVariant: The variant of the snackbar
 */
private suspend fun showSnackbarAfterHide(
    snackBarHostState: SnackbarHostState,
    snackbarTitle: String,
    snackbarMessage: String,
    snackbarVariant: Variant
) = snackBarHostState.showSnackBar(
    title = snackbarTitle,
    message = snackbarMessage,
    variant = snackbarVariant
)
