/*
 * Composes one row of the lazy orders list and triggers paging from it. When the row is among the
 * last two positions of orders, no page load or refresh is running, and more pages exist, it sends
 * LoadNextPage. It then draws the item with OrderOnlineItem.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.presentation.viewmodels.order.refont.OrderOnlineAction
import com.cysanex.fid.android.presentation.viewmodels.order.refont.model.OrdersOnlineItemModel
import state.OrderOnlineUiState

internal class OrderOnlineListItemContent(
    private val items: List<OrdersOnlineItemModel>,
    private val orders: List<Any>,
    private val state: OrderOnlineUiState,
    private val actioner: (OrderOnlineAction) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val item = items[index]
        // With 10 orders, indexes 8 and 9 count as near the end; with fewer than two orders the
        // bound is negative, so every index does.
        val nearEnd = index >= (orders.size - 2)

        if (
            nearEnd &&
            !state.isLoadingNextPage &&
            !state.isRefreshing &&
            state.hasNextPage
        ) {
            // This runs during composition, so the isLoadingNextPage and isRefreshing checks are
            // what keep repeated recompositions from sending it again.
            actioner(OrderOnlineAction.LoadNextPage)
        }

        OrderOnlineItem(item, actioner)
    }
}
