/*
 * Shows a snackbar on the given host state and suspends until it is dismissed.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails

import androidx.compose.material3.SnackbarHostState

internal suspend fun showCatalogPdEmptySnackbar(snackBarHostState: SnackbarHostState) {
    snackBarHostState.showSnackbar("")
}
