/*
 * Provides one composable lambda that shows SinglePaymentErrorComponent for the genericError entry
 * alongside a fixed sample user name.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.compose.runtime.Composable

/**
 * Preview of [SinglePaymentErrorComponent] for [ErrorStringLabelId.genericError].
 */
object ComposableSingletonsSinglePaymentErrorComponentKt3 {
    /**
     * Initialised once with the object, so repeated reads reuse this lambda; the main text comes
     * from b1.d given mainMessageRes.
     */
    val lambda3 = @Composable {
        SinglePaymentErrorComponent(
            userName = "Camille",
            mainMessage = b1.d(
                ErrorStringLabelId
                    .genericError
                    .mainMessageRes
            ),
            secondaryMessage = ErrorStringLabelId.genericError.secondaryMessage
        )
    }
}
