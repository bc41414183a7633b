/*
 * Keeps a single composable lambda showing SinglePaymentErrorComponent filled from the
 * technicalError entry and a fixed sample user name.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.compose.runtime.Composable

/**
 * Preview of [SinglePaymentErrorComponent] for [ErrorStringLabelId.technicalError].
 */
object ComposableSingletonsSinglePaymentErrorComponentKt10 {
    /**
     * Being an object property, this lambda is created once, and every read returns that same
     * instance; mainMessage comes from b1.d applied to mainMessageRes.
     */
    val lambda10 = @Composable {
        SinglePaymentErrorComponent(
            userName = "Camille",
            mainMessage = b1.d(
                ErrorStringLabelId
                    .technicalError
                    .mainMessageRes
            ),
            secondaryMessage = ErrorStringLabelId.technicalError.secondaryMessage
        )
    }
}
