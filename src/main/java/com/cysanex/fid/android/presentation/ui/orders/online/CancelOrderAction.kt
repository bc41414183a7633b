/*
 * Callback that asks the fragment's detail view model to cancel the order by sending it a
 * CancelOrder intent.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import com.cysanex.fid.android.presentation.viewmodels.order.online.mvi.OrderOnlineDetailUi

private class CancelOrderAction(
    private val fragment: OrdersOnlineDetailsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.run {
            detailViewModel.sendIntent(OrderOnlineDetailUi.Intent.CancelOrder)
        }
    }
}
