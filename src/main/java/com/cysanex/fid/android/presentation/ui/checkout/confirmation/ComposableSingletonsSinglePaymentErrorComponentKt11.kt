/*
 * Supplies one composable lambda that draws SinglePaymentErrorComponent for the timeout error
 * entry with a fixed sample user name.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.compose.runtime.Composable

/**
 * Preview of [SinglePaymentErrorComponent] for [ErrorStringLabelId.timeout].
 */
object ComposableSingletonsSinglePaymentErrorComponentKt11 {
    val lambda11 = @Composable {
        // Only the main message goes through b1.d with the resource id; secondaryMessage is read
        // straight from the timeout entry.
        SinglePaymentErrorComponent(
            userName = "Camille",
            mainMessage = b1.d(
                ErrorStringLabelId
                    .timeout
                    .mainMessageRes
            ),
            secondaryMessage = ErrorStringLabelId.timeout.secondaryMessage
        )
    }
}
