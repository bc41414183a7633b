/*
 * Pairs the list state with paging and refresh flags; it starts uninitialized and assumes a next
 * page exists.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.model

data class OrderOnlineViewState(
    val orderOnlineState: OrderOnlineListState = OrderOnlineListState.Uninitialized,
    val hasNextPage: Boolean = true,
    val isRefreshing: Boolean = false,
    val isLoadingMore: Boolean = false
)
