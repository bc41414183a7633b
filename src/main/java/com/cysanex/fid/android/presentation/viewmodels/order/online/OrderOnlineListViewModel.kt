package com.cysanex.fid.android.presentation.viewmodels.order.online

import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineListUseCase
import com.cysanex.fid.android.domain.models.OrdersOnlineDomain
import com.cysanex.fid.android.domain.models.OrdersOnlineResultDomain
import com.cysanex.fid.android.domain.models.OrdersPagingDomain
import com.cysanex.fid.android.presentation.ui.orders.online.model.OrdersOnlineItemModel
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import com.cysanex.fid.android.shared.base.MviContract.MviEvent
import com.cysanex.fid.android.shared.base.MviContract.MviIntent
import com.cysanex.fid.android.shared.base.MviContract.MviReducer
import com.cysanex.fid.android.shared.base.MviContract.MviViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import com.cysanex.fid.android.presentation.ui.orders.online.mapper.OrdersOnlineModelDataMapper
import com.cysanex.fid.android.shared.di.annotation.MainImmediateDispatcher

@HiltViewModel
class OrderOnlineListViewModel @Inject constructor(
    private val getOrderOnlineListUseCase: GetOrderOnlineListUseCase,
    private val ordersOnlineModelDataMapper: OrdersOnlineModelDataMapper,
    @MainImmediateDispatcher dispatcher: CoroutineDispatcher
) : BaseMVIViewModel<OrderOnlineListViewModel.UIState, OrderOnlineListViewModel.Intent>(
    UIState.default,
    dispatcher
) {

    /**
     * Loading and EmptyOrders build a fresh state that drops the current list. OnlineOrdersList
     * copies the state and replaces the items and paging flag.
     */
    private val reducer = MviReducer<UIState, PartialState> { state, partialState ->
        when (partialState) {
            is PartialState.Loading -> UIState(
                isLoading = true,
                onlineOrders = null,
                hasNextPage = false
            )
            is PartialState.EmptyOrders -> UIState(
                isLoading = false,
                onlineOrders = arrayListOf(),
                hasNextPage = false
            )
            is PartialState.OnlineOrdersList -> state.copy(
                isLoading = false,
                onlineOrders = partialState.items,
                hasNextPage = partialState.hasNextPage
            )
        }
    }

    private val pagingData = MutableStateFlow<OrdersPagingDomain?>(null)

    /**
     * Applies a fetched page. The first page replaces the list and inserts the placeholder, while
     * later pages are appended without one.
     */
    private fun handleOnlineOrders(
        list: OrdersOnlineResultDomain,
        loadFirstPage: Boolean
    ) {
        // Stored before the state is published so that the next LoadNextPage continues from this
        // page's cursor.
        pagingData.value = list.pagingData

        if (loadFirstPage) {
            // Adding at index 1 requires at least one order, which this empty check guarantees; an
            // empty first page shows the empty state with no placeholder instead.
            if (list.orders.isEmpty()) {
                reduceAndPublish(PartialState.EmptyOrders)
            } else {
                val onlineOrders = list.orders.toMutableList()
                // Placeholder entry shown at the second position of the list
                onlineOrders.add(1, OrdersOnlineDomain(isAdditionalOrder = true))

                reduceAndPublish(
                    PartialState.OnlineOrdersList(
                        ordersOnlineModelDataMapper.map(onlineOrders).orEmpty().toMutableList(),
                        this.hasNextPage(list)
                    )
                )
            }
        } else {
            val olderOrders = currentState.onlineOrders
            val newOrders = ordersOnlineModelDataMapper.map(list.orders).orEmpty()
            (olderOrders as MutableList<OrdersOnlineItemModel>?)?.addAll(newOrders)
            reduceAndPublish(PartialState.OnlineOrdersList(olderOrders, this.hasNextPage(list)))
        }
    }

    fun hasNextPage(page: OrdersOnlineResultDomain): Boolean {
        page.pagingData?.let {
            // A next page exists only when both scrollHash and scrollPaging are non-empty. For
            // example, a hash with a null paging value gives false.
            return (!it.scrollHash.isNullOrEmpty() && !it.scrollPaging.isNullOrEmpty())
        }
        return false
    }

    override suspend fun processIntent(intent: Intent) {
        when (intent) {
            Intent.Refresh -> refresh()
            // Fetches using whatever cursor the last successful page stored.
            Intent.LoadNextPage -> loadOnlineOrders(false)
            is Intent.StartAdditionalOrder -> {
                startAdditionalOrder(intent.orderId)
            }
        }
    }

    private fun reduceAndPublish(partialState: PartialState) {
        reduceAndPublishState(reducer, partialState)
    }

    /**
     * Defaults to a first-page load, which is how refresh calls it.
     */
    private suspend fun loadOnlineOrders(loadFirstPage: Boolean = true) {
        val params = GetOrderOnlineListUseCase.OrderListParams(
            pagingData.value?.scrollHash,
            pagingData.value?.scrollPaging
        )
        val result = getOrderOnlineListUseCase(params)
        result.getOrNull()?.let {
            handleOnlineOrders(it, loadFirstPage)
        }
        // On failure the state is left as it was and only an Error event is emitted.
        result.exceptionOrNull()?.let {
            emitEvent(Event.Error(it))
        }
    }

    private fun startAdditionalOrder(orderId: String) {
        emitEvent(Event.StartAdditionalOrder(orderId, true))
    }

    private suspend fun refresh() {
        // Clearing the cursor first makes the reload request the first page with null hash and
        // paging values.
        pagingData.value = null
        reduceAndPublish(PartialState.Loading)
        loadOnlineOrders()
    }

    sealed interface PartialState : MviViewState {
        /**
         * This will be sent by the viewModel to notify the UI that the data is loading
         */
        object Loading : PartialState

        /**
         * This will be sent by the viewModel to notify the UI that the data has been loaded, that contains the list of orders to be displayed on the UI,
         * and the hasNextPage to ensure if there is another page to load
         */
        data class OnlineOrdersList(val items: List<OrdersOnlineItemModel>?, val hasNextPage: Boolean) :
            PartialState

        /**
         * This will be sent by the viewModel to notify the UI that there are no orders
         */
        object EmptyOrders : PartialState

    }

    data class UIState(
        val isLoading: Boolean = false,
        val onlineOrders: List<OrdersOnlineItemModel>? = null,
        val hasNextPage: Boolean = false
    ) : MviViewState {
        companion object {
            val default = UIState()
        }
    }

    sealed interface Event : MviEvent {
        /**
         * This event will be emitted from the ViewModel when the user starts an additional order
         * @param orderId the orderId of the concerned order
         * @param showAdditionalOrderBackdrop whether the additional order backdrop should be shown
         */
        data class StartAdditionalOrder(val orderId: String, val showAdditionalOrderBackdrop: Boolean) :
            Event

        /**
         * This event will be emitted from the ViewModel whenever loading the orders fails
         */
        data class Error(val throwable: Throwable? = null) : Event
    }

    sealed interface Intent : MviIntent {
        /**
         * this intent will be sent from the UI to load the next page of data (onlineOrders)
         */
        object LoadNextPage : Intent

        /**
         * this intent will be sent from the UI whenever the user starts an additional order
         *
         * @param orderId is the orderId of the concerned order from the user will start the additional order
         */
        data class StartAdditionalOrder(val orderId: String) : Intent

        /**
         * this intent will be sent from the UI whenever the user want to refresh the list (onlineOrders)
         */
        object Refresh : Intent
    }
}
