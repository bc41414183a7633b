/*
 * Holds a composable lambda that draws the checkout confirmation error entry for a technical
 * error, payment mode "CB", the 24-hour extended option off, and empty handlers for all five
 * actions.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.core.type.PaymentErrorType

/**
 * Only errorType separates this from the Kt2 sample; the other arguments match value for value.
 */
internal object ComposableSingletonsCheckoutConfirmationScreenKt3 {

    // Sample error page: technical error, card payment.
    val content: @Composable () -> Unit = {
        checkoutConfirmationErrorEntry(
            errorType = PaymentErrorType.TECHNICAL_ERROR,
            paymentMode = "CB",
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
