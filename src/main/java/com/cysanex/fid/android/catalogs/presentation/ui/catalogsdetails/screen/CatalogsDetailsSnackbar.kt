/*
 * Shows a snackbar through the given host state and suspends until it is resolved, returning its
 * SnackbarResult.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.screen

import androidx.compose.material3.SnackbarHostState

private suspend fun showEmptySnackbar(
    snackbarHostState: SnackbarHostState
) = snackbarHostState.showSnackbar("")
