package com.cysanex.fid.android.presentation.ui.checkout.step1

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showCustomSnackbar

internal suspend fun checkoutStep1StatefulSnackBar17(
    snackbarHostState: SnackbarHostState,
    context: Context,
) {
    // Unlike the other error snackbars in this package, the text goes in extendedMessage and
    // message is left empty.
    snackbarHostState.showCustomSnackbar(
        variant = Variant.Error,
        message = "",
        extendedMessage = context.getString(R.string.ftp_error_where_to_go),
    )
}
