/*
 * Holds one composable lambda that renders SinglePaymentErrorComponent for the cardDeclined error
 * entry with a fixed sample user name.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.compose.runtime.Composable

/**
 * Preview of [SinglePaymentErrorComponent] for [ErrorStringLabelId.cardDeclined].
 */
object ComposableSingletonsSinglePaymentErrorComponentKt1 {
    val lambda1 = @Composable {
        // The main message is built by passing the entry's mainMessageRes to b1.d, while the
        // secondary message is taken from the entry unchanged.
        SinglePaymentErrorComponent(
            userName = "Camille",
            mainMessage = b1.d(
                ErrorStringLabelId
                    .cardDeclined
                    .mainMessageRes
            ),
            secondaryMessage = ErrorStringLabelId.cardDeclined.secondaryMessage
        )
    }
}
