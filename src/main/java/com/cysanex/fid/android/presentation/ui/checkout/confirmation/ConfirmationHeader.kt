/*
 * Renders the top bar of the payment confirmation screen as a close-icon navigation header. Its
 * title switches between a failure string and a success string on one flag. Two device previews
 * show each state. The caller owns the close action, and the header only forwards taps to it.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.m3.NavigationHeader
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.OneAppTheme
import com.cysanex.fid.android.design.theme.material3.OneAppThemeM3
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close

@Composable
fun ConfirmationHeader(
    onClickClose: () -> Unit,
    isPaymentError: Boolean
) {
    OneAppThemeM3 {

        // The flag picks only the title text; the icon, its description and the callback stay the
        // same in both states.
        val accessibilityTitle = if (isPaymentError){
            stringResource(id = R.string.payment_failure)
        }else{
            stringResource(id = R.string.payment_success)
        }

        NavigationHeader(
            title = accessibilityTitle,
            navigationIcon = Icons.Default.Close,
            navigationDescription = stringResource(R.string.close_button),
            onNavigationClicked = onClickClose
        )
    }
}

@DevicePreviews
@Composable
fun ConfirmationHeaderSuccessPreview() {
    // The preview wraps the header in OneAppTheme, while the header itself applies OneAppThemeM3
    // inside.
    OneAppTheme {
        ConfirmationHeader(
            onClickClose = {},
            isPaymentError = false
        )
    }
}

@DevicePreviews
@Composable
fun ConfirmationHeaderFailurePreview() {
    OneAppTheme {
        ConfirmationHeader(onClickClose = {}, isPaymentError = true)
    }
}
