/*
 * Reports a failed phone save by showing the given message as an error-variant snackbar on the
 * scaffold's host.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2

import androidx.compose.material.ScaffoldState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.showSnackBar

suspend fun showPhoneSaveErrorSnackBar(
    scaffoldState: ScaffoldState,
    phoneSaveErrorMsg: String,
) {
    val snackbarHostState = scaffoldState.snackbarHostState
    // The caller stays suspended for as long as this showSnackBar call is.
    showSnackBar(
        snackBarHostState = snackbarHostState,
        messageTitle = "",
        messageContent = phoneSaveErrorMsg,
        variant = Variant.Error,
    )
}
