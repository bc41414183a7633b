/*
 * Click handler that passes the stored header model's orderId to onOrderWithdrawalClick each time
 * it is invoked.
 */
package com.cysanex.fid.android.presentation.ui.home.tabs

import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersOnlineDetailsHeaderModel

internal class DisplayOrderWithdrawalAction(
    private val onOrderWithdrawalClick: (String) -> Unit,
    private val order: OrdersOnlineDetailsHeaderModel
) : () -> Unit {

    override fun invoke() {
        onOrderWithdrawalClick(order.orderId)
    }
}
