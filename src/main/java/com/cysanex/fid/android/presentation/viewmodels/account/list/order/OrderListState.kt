/*
 * UI states for the order list: loading, an error with an optional cause, or success holding feed
 * items and the add-all button's visibility and loading flags.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.list.order

import app.plp.model.FeedItem

sealed interface OrderListState {
    /**
     * With its defaults this is an empty list with the add-all button hidden and not loading.
     */
    data class Success(
        val productList: List<FeedItem> = listOf(),
        val shouldDisplayAddAllButton: Boolean = false,
        val isAddAllButtonLoading: Boolean = false
    ) : OrderListState

    data object Loading : OrderListState

    data class Error(
        val exception: Throwable? = null
    ) : OrderListState
}
