/*
 * Supplies one composable lambda showing SinglePaymentErrorComponent filled from the invalidCard
 * error entry and a fixed sample user name.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.compose.runtime.Composable

/**
 * Preview of [SinglePaymentErrorComponent] for [ErrorStringLabelId.invalidCard].
 */
object ComposableSingletonsSinglePaymentErrorComponentKt6 {
    /**
     * As an object property, this lambda is built once and shared by every read; its main text is
     * b1.d applied to mainMessageRes.
     */
    val lambda6 = @Composable {
        SinglePaymentErrorComponent(
            userName = "Camille",
            mainMessage = b1.d(
                ErrorStringLabelId
                    .invalidCard
                    .mainMessageRes
            ),
            secondaryMessage = ErrorStringLabelId.invalidCard.secondaryMessage
        )
    }
}
