/*
 * Holds a single composable lambda that renders SinglePaymentErrorComponent for the cardExpired
 * entry with a fixed sample user name.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.compose.runtime.Composable

/**
 * Preview of [SinglePaymentErrorComponent] for [ErrorStringLabelId.cardExpired].
 */
object ComposableSingletonsSinglePaymentErrorComponentKt5 {
    val lambda5 = @Composable {
        // mainMessage goes through b1.d using mainMessageRes, and secondaryMessage is taken as it
        // stands on the cardExpired entry.
        SinglePaymentErrorComponent(
            userName = "Camille",
            mainMessage = b1.d(
                ErrorStringLabelId
                    .cardExpired
                    .mainMessageRes
            ),
            secondaryMessage = ErrorStringLabelId.cardExpired.secondaryMessage
        )
    }
}
