/*
 * Models the load outcome of the online order list; only Success carries the mapped orders.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.model

sealed interface OrderOnlineListState {
    data object Uninitialized : OrderOnlineListState
    data class Success(val orders: List<OrdersOnlineItemModel>) : OrderOnlineListState
    data object Empty: OrderOnlineListState
    data object Error : OrderOnlineListState
}
