/*
 * Draws the checkout order-confirmation header as a NavigationHeader. Its title switches between
 * the error and the normal confirmation strings based on isError, and its close button calls the
 * caller's onClickClose. Two device previews render the success and failure states inside
 * OneAppTheme.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.OneAppTheme
import com.cysanex.fid.android.design.theme.m3.OneAppThemeM3
import androidx.compose.material.icons.Icons
import t2.jc_2

@Composable
internal fun ConfirmationHeader(
    onClickClose: () -> Unit,
    isError: Boolean,
) {
    // The header applies the M3 theme itself, so NavigationHeader gets the same theme whatever
    // theme the caller wraps it in, as the previews do with OneAppTheme.
    OneAppThemeM3 {
        NavigationHeader(
            title = if (isError) {
                stringResource(R.string.checkout_order_confirmation_title_error)
            } else {
                stringResource(R.string.checkout_order_confirmation)
            },
            color = jc_2.a(Icons.a.a()),
            closeButtonContentDescription = stringResource(R.string.checkout_order_close),
            onClickClose = onClickClose,
        )
    }
}

@DevicePreviews
@Composable
private fun ConfirmationHeaderSuccessPreview() {
    OneAppTheme {
        ConfirmationHeader(
            onClickClose = {},
            isError = false,
        )
    }
}

@DevicePreviews
@Composable
private fun ConfirmationHeaderFailurePreview() {
    OneAppTheme {
        ConfirmationHeader(
            onClickClose = {},
            isError = true,
        )
    }
}
