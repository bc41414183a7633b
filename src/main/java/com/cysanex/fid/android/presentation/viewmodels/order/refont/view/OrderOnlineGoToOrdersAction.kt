/*
 * No-argument callback that forwards the GoToOrders action to the given actioner each time it is
 * invoked.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.view

import com.cysanex.fid.android.presentation.viewmodels.order.refont.OrderOnlineAction

private class OrderOnlineGoToOrdersAction(
    private val actioner: (OrderOnlineAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        actioner(OrderOnlineAction.GoToOrders)
    }
}
