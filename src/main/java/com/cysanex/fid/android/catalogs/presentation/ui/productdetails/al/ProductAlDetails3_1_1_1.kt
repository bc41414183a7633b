/*
 * Builds a callback that dismisses the snackbar currently shown by the host, and does nothing when
 * none is showing.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.material3.SnackbarHostState

internal fun dismissCurrentSnackbar(snackbarHostState: SnackbarHostState): () -> Unit = {
    snackbarHostState.currentSnackbarData?.dismiss()
}
