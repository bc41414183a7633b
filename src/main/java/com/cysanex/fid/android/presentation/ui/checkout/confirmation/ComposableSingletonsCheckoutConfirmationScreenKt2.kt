/*
 * Holds a composable lambda that draws the checkout confirmation error entry for a generic payment
 * error, payment mode "CB", the 24-hour extended option off, and empty handlers for all five
 * actions.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.core.type.PaymentErrorType

/**
 * As an object, its content lambda is built once and the same instance is shared by every reader.
 */
internal object ComposableSingletonsCheckoutConfirmationScreenKt2 {

    // Sample error page: generic payment error, card payment.
    val content: @Composable () -> Unit = {
        checkoutConfirmationErrorEntry(
            errorType = PaymentErrorType.PAYMENT_GENERIC_ERROR,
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
