package uistate

import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersOnlineItemModel
import resource.Resource

/**
 * The online orders list: the orders loaded so far ([resource]), whether the list is being
 * (re)loaded or a next page is on its way, and whether a next page exists.
 */
data class OrderOnlineUiState(
    val resource: Resource<List<OrdersOnlineItemModel>> = Resource.Idle,
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val hasMore: Boolean = false,
)
