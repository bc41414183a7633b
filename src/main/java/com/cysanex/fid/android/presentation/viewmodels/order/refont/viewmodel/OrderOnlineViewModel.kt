package com.cysanex.fid.android.presentation.viewmodels.order.refont.viewmodel

import resource.Resource
import resource.dataOrNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.checkout.presentation.viewmodels.OrderAction
import com.cysanex.fid.android.core.io.CancelOrderOnlineThrowable
import com.cysanex.fid.android.domain.interactors.order.CancelOrderOnlineUseCase
import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineListUseCase
import com.cysanex.fid.android.domain.models.OrdersOnlineResultDomain
import com.cysanex.fid.android.domain.models.OrdersPagingDomain
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.presentation.ui.orders.navigation.OrdersTab
import com.cysanex.fid.android.presentation.ui.orders.online.mapper.OrdersOnlineModelDataMapper
import com.cysanex.fid.android.presentation.viewmodels.order.refont.OrderCancelEvent
import com.cysanex.fid.android.presentation.viewmodels.order.refont.OrderOnlineAnalytics
import com.cysanex.fid.android.shared.domain.models.OrderType
import uistate.OrderOnlineUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class OrderOnlineViewModel @Inject constructor(
    private val getOrderOnlineListUseCase: GetOrderOnlineListUseCase,
    private val ordersOnlineModelDataMapper: OrdersOnlineModelDataMapper,
    private val cancelOrderOnlineUseCase: CancelOrderOnlineUseCase,
    private val analytics: OrderOnlineAnalytics
) : ViewModel() {

    // One-shot events
    private val sideEffectChannel = Channel<OrderCancelEvent>(Channel.BUFFERED)
    val sideEffect = sideEffectChannel.receiveAsFlow()

    // Consolidated state
    val state = MutableStateFlow(OrderOnlineUiState())

    internal val slotState = MutableStateFlow<SlotsBackdropData?>(null)
    private val pagingData = MutableStateFlow<OrdersPagingDomain?>(null)

    // The orders screen's tab (online orders or in-store receipts), shared by the screens of the orders graph.
    private val _selectedTab = MutableStateFlow(OrdersTab.ORDERS)
    val selectedTab: StateFlow<OrdersTab> = _selectedTab.asStateFlow()

    /**
     * The first page starts loading as soon as the ViewModel is created.
     */
    init {
        refreshOnlineOrders()
    }

    /**
     * Handles a loaded page for both refresh and loadMore: the first page replaces the list, later pages append to it.
     */
    private fun applyResult(domain: OrdersOnlineResultDomain, isFirstPage: Boolean) {
        // The stored cursor is sent with the next loadMore request. It is not updated on failure,
        // so a retry asks for the same page again.
        pagingData.value = domain.pagingData

        val newOrders = domain.orders.map { ordersOnlineModelDataMapper.map(it) }

        if (isFirstPage) {
            // An empty first page leaves hasMore as it was.
            if (domain.orders.isEmpty()) {
                state.update { 
                    it.copy(
                        resource = Resource.Success(emptyList()),
                        isLoading = false,
                        isLoadingMore = false
                    )
                }
            } else {
                state.update { 
                    it.copy(
                        resource = Resource.Success(newOrders),
                        hasMore = OrderPagingHelper.hasScrollPaging(domain),
                        isLoading = false,
                        isLoadingMore = false
                    )
                }
            }
        } else {
            // Pages append to whatever list is held. If the current resource yields no data, the
            // new page becomes the whole list.
            state.update { currentState ->
                val existingOrders = currentState.resource.dataOrNull() ?: emptyList()
                currentState.copy(
                    resource = Resource.Success(existingOrders + newOrders),
                    hasMore = OrderPagingHelper.hasScrollPaging(domain),
                    isLoading = false,
                    isLoadingMore = false
                )
            }
        }
    }

    fun loadMore() {
        viewModelScope.launch {
            state.update { it.copy(isLoadingMore = true) }
            loadOnlineOrders(false)
        }
    }

    /**
     * Defaults to a first page, which replaces the list instead of appending.
     */
    private suspend fun loadOnlineOrders(isFirstPage: Boolean = true) {
        getOrderOnlineListUseCase(
            GetOrderOnlineListUseCase.OrderListParams(
                scrollHash = pagingData.value?.scrollHash,
                scrollPaging = pagingData.value?.scrollPaging
            )
        )
            .onSuccess { ordersOnlineResultDomains ->
                applyResult(ordersOnlineResultDomains, isFirstPage)
            }
            .onFailure { exception ->
                state.update { it.copy(resource = Resource.Error(exception), isLoading = false) }
            }
    }

    internal fun selectSlot(fsid: String, slotAction: OrderAction) {
        slotState.value = SlotsBackdropData(fsid, slotAction, BasketType.NONE)
    }

    fun cancelOrder(orderId: String, orderType: OrderType) {
        // Set before launching so the loading state shows at once, ahead of the network call.
        state.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val result = cancelOrderOnlineUseCase.invoke(
                CancelOrderOnlineUseCase.CancelOrderOnlineParams(
                    orderId = orderId
                )
            )

            result.onSuccess {
                state.update { it.copy(isLoading = false) }
                sideEffectChannel.send(OrderCancelEvent.OnOrderCancelled(orderId, orderType))
            }.onFailure {
                state.update { it.copy(isLoading = false) }
                sideEffectChannel.send(
                    OrderCancelEvent.OnOrderCancelledError(
                        CancelOrderOnlineThrowable(
                            it.message
                        )
                    )
                )
            }
        }
    }

    fun setSelectedTab(tab: OrdersTab) {
        _selectedTab.value = tab
    }

    /** The success page after an order or its slot was changed. */
    fun sendOrderUpdateSuccessScreenView(fromCheckout: Boolean, orderStatus: String) {
        analytics.sendOrderUpdateSuccessScreenView(fromCheckout, orderStatus)
    }

    fun sendConfirmationCancelScreenView() {
        analytics.sendConfirmationCancelScreenView()
    }

    fun sendTagClickConfirmCancelOrder(orderId: String) {
        analytics.sendTagClickConfirmCancelOrder(orderId)
    }

    /** The slot sheet opened from the postpone confirmation page. */
    fun sendTagScreenViewSlotSelection(orderStatus: String) {
        analytics.sendTagScreenViewSlotSelection(orderStatus)
    }

    fun sendTagScreenViewPostponeOrderConfirmation(orderStatus: String) {
        analytics.sendTagScreenViewPostponeOrderConfirmation(orderStatus)
    }

    fun sendTagChangeSlotConfirmationClicked(orderStatus: String) {
        analytics.sendTagChangeSlotConfirmationClicked(orderStatus)
    }

    fun sendTagKeepSlotConfirmationClicked(orderStatus: String) {
        analytics.sendTagKeepSlotConfirmationClicked(orderStatus)
    }

    fun refreshOnlineOrders() {
        state.update { it.copy(isLoading = true) }
        // Clear the cursor before launching, so this request asks for the first page rather than
        // continuing from the last one loaded.
        pagingData.value = null
        viewModelScope.launch {
            loadOnlineOrders()
        }
    }
}
