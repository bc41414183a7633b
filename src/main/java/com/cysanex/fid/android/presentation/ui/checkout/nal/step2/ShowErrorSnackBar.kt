/*
 * Displays a generic error message through the scaffold's snackbar host using the error variant.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.compose.material.ScaffoldState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.showSnackBar

/**
 * Must be called from a coroutine scope; it returns only after showSnackBar itself returns.
 */
suspend fun showErrorSnackBar(
    scaffoldState: ScaffoldState,
    errorMessage: String,
) {
    val snackbarHostState = scaffoldState.snackbarHostState
    showSnackBar(
        snackBarHostState = snackbarHostState,
        messageTitle = "",
        messageContent = errorMessage,
        variant = Variant.Error,
    )
}
