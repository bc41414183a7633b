/*
 * Models the offline order list as exactly one of five states, and only Success carries the
 * fetched orders.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.offline

import p9.OrdersOfflineModel

sealed interface OfflineOrderListState {
    data object Uninitialized : OfflineOrderListState   // ‚Üê start state
    data object Loading      : OfflineOrderListState
    data class  Success(val offlineOrders: List<OrdersOfflineModel>) : OfflineOrderListState
    data object Empty        : OfflineOrderListState
    data object Error        : OfflineOrderListState
}
