/*
 * Holds a composable lambda rendering SinglePaymentErrorComponent with the cancelled error entry
 * and a fixed sample user name.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.compose.runtime.Composable

/**
 * Preview of [SinglePaymentErrorComponent] for [ErrorStringLabelId.cancelled].
 */
object ComposableSingletonsSinglePaymentErrorComponentKt2 {
    val lambda2 = @Composable {
        // Both messages come from the same cancelled entry: mainMessageRes is handed to b1.d, and
        // secondaryMessage is passed directly.
        SinglePaymentErrorComponent(
            userName = "Camille",
            mainMessage = b1.d(
                ErrorStringLabelId
                    .cancelled
                    .mainMessageRes
            ),
            secondaryMessage = ErrorStringLabelId.cancelled.secondaryMessage
        )
    }
}
