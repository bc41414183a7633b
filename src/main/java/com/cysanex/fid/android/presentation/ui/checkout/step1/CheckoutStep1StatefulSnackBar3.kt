package com.cysanex.fid.android.presentation.ui.checkout.step1

import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.design.components.compose.m3.showSnackBar

/**
 * message is passed unchanged as supportingText of an Error snackbar; description stays empty.
 */
internal suspend fun checkoutStep1StatefulSnackBar3(
    snackbarHostState: SnackbarHostState,
    message: String,
) {
    snackbarHostState.showSnackBar(
        variant = Variant.Error,
        supportingText = message,
        description = "",
    )
}
