/*
 * No-argument callback that sends the Retry action to the given actioner whenever it is invoked.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.view

import com.cysanex.fid.android.presentation.viewmodels.order.refont.OrderOnlineAction

private class OrderOnlineRetryAction(
    private val actioner: (OrderOnlineAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        actioner(OrderOnlineAction.Retry)
    }
}
