package com.cysanex.fid.android.presentation.ui.coupons

import androidx.compose.material.SnackbarHostState

/**
 * Shows the snackbar; its content comes from the current snackbar variant.
 */
internal suspend fun showErrorSnackbar(snackbarHostState: SnackbarHostState) {
    // Suspends until the snackbar is dismissed or times out.
    snackbarHostState.showSnackbar("")
}
