package com.cysanex.fid.android.presentation.ui.coupons.overlay.coupondetails

import androidx.compose.material.SnackbarHostState

/**
 * Function that will show the SnackBarMessage
 *
 * @param snackbarHostState represents the Scaffold Snackbar field
 * @param textToShow it is the text message that wanna be shown
 */
 suspend fun showSnackBarMessage(snackbarHostState: SnackbarHostState, textToShow:String )
{
    // This suspends until the snackbar is dismissed, so the caller resumes only after it closes.
    snackbarHostState.showSnackbar(
        message = textToShow
    )
}
