/*
 * Dismisses the snackbar currently shown by the host state, and does nothing when none is showing.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.compose.material3.SnackbarHostState

private class CatalogsProductDetailsAlScreenSnackbarDismiss(
    private val snackbarHostState: SnackbarHostState,
) : () -> Unit {
    override fun invoke() {
        snackbarHostState.currentSnackbarData?.dismiss()
    }
}
