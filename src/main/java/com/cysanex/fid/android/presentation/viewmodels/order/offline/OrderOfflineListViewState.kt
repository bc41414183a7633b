/*
 * Holds the offline order list screen state, defaulting to uninitialized orders, no paging, no
 * cards and no selected card.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.offline

data class OrderOfflineListViewState(
    val offlineOrderState: OfflineOrderListState = OfflineOrderListState.Uninitialized,
    val isLoadingMore: Boolean = false,
    val hasNextPage: Boolean = false,
    val loyaltyCards: List<String> = listOf(),
    val selectedCardNumber: String? = null
)
