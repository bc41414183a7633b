package com.cysanex.fid.android.presentation.ui.checkout.step1

import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar

/**
 * message is passed unchanged as message of an Error snackbar; extendedMessage stays empty.
 */
internal suspend fun checkoutStep1StatefulSnackBar3(
    snackbarHostState: SnackbarHostState,
    message: String,
) {
    snackbarHostState.showCustomSnackbar(
        variant = Variant.Error,
        message = message,
        extendedMessage = "",
    )
}
