/*
 * Keeps one composable lambda drawing SinglePaymentErrorComponent from the insufficientFunds error
 * entry with a fixed sample user name.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.compose.runtime.Composable

/**
 * Preview of [SinglePaymentErrorComponent] for [ErrorStringLabelId.insufficientFunds].
 */
object ComposableSingletonsSinglePaymentErrorComponentKt4 {
    val lambda4 = @Composable {
        // The main message is produced by b1.d from the entry's mainMessageRes, whereas the
        // secondary message is forwarded from the entry without conversion.
        SinglePaymentErrorComponent(
            userName = "Camille",
            mainMessage = b1.d(
                ErrorStringLabelId
                    .insufficientFunds
                    .mainMessageRes
            ),
            secondaryMessage = ErrorStringLabelId.insufficientFunds.secondaryMessage
        )
    }
}
