/*
 * Holds a composable lambda that draws the checkout confirmation error entry for a technical
 * error, payment mode "CBPASS", the 24-hour extended option off, and empty handlers for all five
 * actions.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.core.type.PaymentErrorType

/**
 * Only paymentMode separates this from the Kt3 sample, so the two compare that one input.
 */
internal object ComposableSingletonsCheckoutConfirmationScreenKt4 {

    // Sample error page: technical error, card pass payment.
    val content: @Composable () -> Unit = {
        checkoutConfirmationErrorEntry(
            errorType = PaymentErrorType.TECHNICAL_ERROR,
            paymentMode = "CBPASS",
            firstname = "Alex",
            email = "alex@mail.example",
            is24HourExtendedEnabled = false,
            onRetryClick = {
            },
            onChangePaymentModeClick = {
            },
            onCallClick = {
            },
            onEmailClick = {
            },
            onCloseClick = {
            },
        )
    }
}
