package com.cysanex.fid.android.presentation.ui.checkout.step1

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar

/**
 * Generic error fallback as an Error snackbar: text from R.string.common_generic_error in
 * message, and extendedMessage left empty.
 */
internal suspend fun checkoutStep1StatefulSnackBar16(
    snackbarHostState: SnackbarHostState,
    context: Context,
) {
    snackbarHostState.showCustomSnackbar(
        variant = Variant.Error,
        message = context.getString(R.string.common_generic_error),
        extendedMessage = "",
    )
}
