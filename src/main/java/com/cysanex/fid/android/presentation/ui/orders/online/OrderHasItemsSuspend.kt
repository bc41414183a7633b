/*
 * Suspendable predicate that answers true when an order details view state holds at least one
 * item.
 */
package com.cysanex.fid.android.presentation.ui.orders.online

import com.cysanex.fid.android.presentation.viewmodels.order.online.OrderDetailsViewState

private class OrderHasItemsSuspend : suspend (OrderDetailsViewState) -> Boolean {
    override suspend fun invoke(state: OrderDetailsViewState) = state.items.isNotEmpty()
}
