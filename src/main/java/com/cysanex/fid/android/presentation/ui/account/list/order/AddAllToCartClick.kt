package com.cysanex.fid.android.presentation.ui.account.list.order

import app.plp.model.FeedItem
import com.cysanex.fid.android.presentation.viewmodels.account.list.order.OrderListState

internal class AddAllToCartClick(
    private val onAddAllToCardClick: (List<FeedItem>) -> Unit,
    private val state: OrderListState
) : () -> Unit {

    override fun invoke() {
        // Only call this while state is Success; for any other state the cast throws
        // ClassCastException.
        onAddAllToCardClick((state as OrderListState.Success).productList)
    }

}
