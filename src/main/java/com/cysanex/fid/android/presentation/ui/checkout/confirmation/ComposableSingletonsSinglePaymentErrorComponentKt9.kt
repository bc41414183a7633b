/*
 * Provides one composable lambda that shows SinglePaymentErrorComponent for the
 * authenticationFailed entry with a fixed sample user name.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.compose.runtime.Composable

/**
 * Preview of [SinglePaymentErrorComponent] for [ErrorStringLabelId.authenticationFailed].
 */
object ComposableSingletonsSinglePaymentErrorComponentKt9 {
    /**
     * Created once with the object and reused on each read; the main message is b1.d given
     * mainMessageRes, and the secondary message is the entry's own.
     */
    val lambda9 = @Composable {
        SinglePaymentErrorComponent(
            userName = "Camille",
            mainMessage = b1.d(
                ErrorStringLabelId
                    .authenticationFailed
                    .mainMessageRes
            ),
            secondaryMessage = ErrorStringLabelId.authenticationFailed.secondaryMessage
        )
    }
}
