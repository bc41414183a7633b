/*
 * Holds one stored composable lambda that shows RefundOrderErrorComponent with an empty
 * save-and-quit callback.
 */
package com.cysanex.fid.android.presentation.ui.orders.refund.compose.components

import androidx.compose.runtime.Composable

object ComposableSingletonsRefundOrderErrorComponent {
    internal val lambda29488374: @Composable () -> Unit = @Composable {
        RefundOrderErrorComponent(
            onSaveAndQuit = {},
        )
    }
}
