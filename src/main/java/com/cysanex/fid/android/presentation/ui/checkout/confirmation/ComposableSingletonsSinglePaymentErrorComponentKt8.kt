/*
 * Keeps a composable lambda rendering SinglePaymentErrorComponent with the paymentRefused error
 * entry and a fixed sample user name.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.compose.runtime.Composable

/**
 * Preview of [SinglePaymentErrorComponent] for [ErrorStringLabelId.paymentRefused].
 */
object ComposableSingletonsSinglePaymentErrorComponentKt8 {
    val lambda8 = @Composable {
        // The main message is obtained by handing mainMessageRes to b1.d, while secondaryMessage
        // is read from paymentRefused unchanged.
        SinglePaymentErrorComponent(
            userName = "Camille",
            mainMessage = b1.d(
                ErrorStringLabelId
                    .paymentRefused
                    .mainMessageRes
            ),
            secondaryMessage = ErrorStringLabelId.paymentRefused.secondaryMessage
        )
    }
}
