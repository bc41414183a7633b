/*
 * Holds one stored composable lambda that shows RefundOrderLoadingComponent with its default
 * arguments.
 */
package com.cysanex.fid.android.presentation.ui.orders.refund.compose.components

import androidx.compose.runtime.Composable

object ComposableSingletonsRefundOrderLoadingComponent {
    internal val lambda931187658: @Composable () -> Unit = @Composable {
        RefundOrderLoadingComponent()
    }
}
