/*
 * Shows an eligibility message in an error-variant snackbar on the scaffold's snackbar host.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.compose.material.ScaffoldState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.showSnackBar

/**
 * Being suspend, this must run inside a coroutine; it completes when the showSnackBar call
 * completes.
 */
suspend fun showEligibilitySnackBar(
    scaffoldState: ScaffoldState,
    eligibilityMessage: String,
) {
    val snackbarHostState = scaffoldState.snackbarHostState
    showSnackBar(
        snackBarHostState = snackbarHostState,
        messageTitle = "",
        messageContent = eligibilityMessage,
        variant = Variant.Error,
    )
}
