/*
 * Dismisses the snackbar currently shown, if any; when none is showing, the call does nothing.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details.ui

import androidx.compose.material3.SnackbarHostState

internal class SnackbarDismissLambda(
    private val snackbarHostState: SnackbarHostState
) : () -> Unit {
    override fun invoke() {
        snackbarHostState.currentSnackbarData?.dismiss()
    }
}
