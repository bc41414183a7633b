/*
 * Holds one composable lambda that draws SinglePaymentErrorComponent for the limitExceeded entry
 * with a fixed sample user name.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.compose.runtime.Composable

/**
 * Preview of [SinglePaymentErrorComponent] for [ErrorStringLabelId.limitExceeded].
 */
object ComposableSingletonsSinglePaymentErrorComponentKt7 {
    val lambda7 = @Composable {
        // Only mainMessageRes passes through b1.d before reaching the component; the limitExceeded
        // entry's secondaryMessage is passed directly.
        SinglePaymentErrorComponent(
            userName = "Camille",
            mainMessage = b1.d(
                ErrorStringLabelId
                    .limitExceeded
                    .mainMessageRes
            ),
            secondaryMessage = ErrorStringLabelId.limitExceeded.secondaryMessage
        )
    }
}
