/*
 * Backs the online orders screens by loading orders page by page, cancelling orders and preparing
 * additional orders. A page is fetched with the cursor kept in pagingData and is folded into two
 * places. One is the mutable state, which holds the mapped orders and the loading flags. The other
 * is loadedOrders, which holds the raw domain orders. viewState combines the two into what the
 * list shows. Results that happen only once, a cancellation or an additional order's outcome, are
 * sent through buffered channels rather than kept in state. The selected tab and the remote-config
 * refund flag sit alongside as plain state flows.
 */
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
import com.cysanex.fid.android.domain.models.OrdersOnlineDomain
import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsDomain
import app.order.context.AdditionalOrderContext
import com.cysanex.fid.android.domain.interactors.additionalorder.SetAdditionalOrderContextUseCase
import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineDetailUseCase
import com.cysanex.fid.android.domain.interactors.order.PrepareAdditionalOrderBasketUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.models.order.OrderId
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.service.models.MetiRef
import com.cysanex.fid.android.domain.models.slot.SlotId
import kotlinx.coroutines.flow.Flow
import com.cysanex.fid.android.presentation.viewmodels.order.refont.model.OrderOnlineListState
import com.cysanex.fid.android.presentation.viewmodels.order.refont.model.OrderOnlineViewState
import com.cysanex.fid.android.presentation.viewmodels.order.refont.mapper.OrdersOnlineModelDataMapper as OrdersOnlineItemModelMapper
import com.cysanex.fid.android.presentation.viewmodels.order.refont.OrderCancelEvent
import com.cysanex.fid.android.presentation.viewmodels.order.refont.OrderOnlineAnalytics
import com.cysanex.fid.android.shared.domain.models.OrderType
import uistate.OrderOnlineUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt injects every dependency except itemModelMapper, which is built by default. The
 * OrderOnlineAnalytics calls are delegated to the injected analytics object.
 */
@HiltViewModel
class OrderOnlineViewModel @Inject constructor(
    private val getOrderOnlineListUseCase: GetOrderOnlineListUseCase,
    private val ordersOnlineModelDataMapper: OrdersOnlineModelDataMapper,
    private val cancelOrderOnlineUseCase: CancelOrderOnlineUseCase,
    private val analytics: OrderOnlineAnalytics,
    private val checkRemoteConfigUseCase: CheckRemoteConfigUseCase,
    private val getOrderOnlineDetailUseCase: GetOrderOnlineDetailUseCase,
    private val setAdditionalOrderContextUseCase: SetAdditionalOrderContextUseCase,
    private val prepareAdditionalOrderBasketUseCase: PrepareAdditionalOrderBasketUseCase,
    private val itemModelMapper: OrdersOnlineItemModelMapper = OrdersOnlineItemModelMapper()
) : ViewModel(), OrderOnlineAnalytics by analytics {

    // One-shot events
    private val sideEffectChannel = Channel<OrderCancelEvent>(Channel.BUFFERED)
    /**
     * The channel is read through receiveAsFlow, so each event reaches one collector only. An
     * event sent while nothing collects waits in the buffer until a collector arrives.
     */
    val sideEffect = sideEffectChannel.receiveAsFlow()

    // Consolidated state
    val state = MutableStateFlow(OrderOnlineUiState())

    /**
     * Stays null until selectSlot is called.
     */
    internal val slotState = MutableStateFlow<SlotsBackdropData?>(null)
    /**
     * The paging cursor (scrollHash and scrollPaging) taken from the last page received. A null
     * cursor makes the next request start from the first page.
     */
    private val pagingData = MutableStateFlow<OrdersPagingDomain?>(null)
    /**
     * Domain orders accumulated over all pages. viewState turns them into cards, which means the
     * cards come from this list and not from the resource.
     */
    private val loadedOrders = MutableStateFlow<List<OrdersOnlineDomain>>(emptyList())

    /** The orders list screen's state: the orders loaded so far as order cards, a refresh over them, a next page. */
    val viewState: StateFlow<OrderOnlineViewState> = combine(state, loadedOrders) { uiState, orders ->
        val listState = when (val resource = uiState.resource) {
            is Resource.Error -> OrderOnlineListState.Error
            is Resource.Success -> if (resource.data.isEmpty()) OrderOnlineListState.Empty
            else OrderOnlineListState.Success(orders.map { itemModelMapper.makeOrdersOnlineItemModel(it) })
            else -> OrderOnlineListState.Uninitialized
        }
        // A Success holding an empty list shows Empty; any other Success shows the cards built
        // from loadedOrders. isRefreshing is true only when a load runs over cards already shown.
        // A refresh or cancel on a shown list shows it, but the first load, still Uninitialized,
        // does not.
        OrderOnlineViewState(
            orderOnlineState = listState,
            hasNextPage = uiState.hasMore,
            isRefreshing = uiState.isLoading && listState is OrderOnlineListState.Success,
            isLoadingMore = uiState.isLoadingMore
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, OrderOnlineViewState())

    // The orders screen's tab (online orders or in-store receipts), shared by the screens of the orders graph.
    private val _selectedTab = MutableStateFlow(OrdersTab.ORDERS)
    val selectedTab: StateFlow<OrdersTab> = _selectedTab.asStateFlow()

    /** Whether a refund is asked in the app (the order's details) rather than on the web site. */
    private val _isRefundFeatureEnabled = MutableStateFlow(false)
    val isRefundFeatureEnabled: StateFlow<Boolean> = _isRefundFeatureEnabled.asStateFlow()

    /** An additional order (forgotten products) being prepared: its basket, then its outcome. */
    private val _isAdditionalOrderPreparationLoading = MutableStateFlow(false)
    val isAdditionalOrderPreparationLoading: StateFlow<Boolean> = _isAdditionalOrderPreparationLoading.asStateFlow()
    private val additionalOrderChannel = Channel<AdditionalOrderEvents>(Channel.BUFFERED)
    val additionalOrderEvent: Flow<AdditionalOrderEvents> = additionalOrderChannel.receiveAsFlow()

    /**
     * The first page is requested as soon as the view model is created. The refund flag stays
     * false until the remote config answers, and it stays false if the check fails.
     */
    init {
        refreshOnlineOrders()
        viewModelScope.launch {
            _isRefundFeatureEnabled.value = checkRemoteConfigUseCase
                .invoke(CheckRemoteConfigUseCase.CheckRemoteConfigParams(RemoteConfigTag.Refund))
                .getOrDefault(false)
        }
    }

    /**
     * Reads the order again: while it still takes forgotten products, it becomes the additional order's context and
     * the basket is prepared for it; an order that no longer takes any has expired.
     */
    fun prepareAdditionalOrder(orderId: String) {
        // Set before the coroutine starts, so observers see the loading flag at once.
        _isAdditionalOrderPreparationLoading.value = true
        viewModelScope.launch {
            val event: AdditionalOrderEvents = getOrderOnlineDetailUseCase(GetOrderOnlineDetailUseCase.OrderDetailParams(orderId = orderId)).fold<AdditionalOrderEvents, OrdersOnlineDetailsDomain>(
                onSuccess = { order ->
                    if (!order.additionalOrderEligible) {
                        // An ineligible order leaves both the additional order's context and the
                        // basket untouched.
                        AdditionalOrderEvents.AdditionalOrderExpired.INSTANCE
                    } else {
                        // The context is stored before the basket is prepared. The basket call
                        // takes no arguments, so it relies on the context already being set.
                        setAdditionalOrderContextUseCase(
                            AdditionalOrderContext(
                                orderId = OrderId(order.orderId),
                                facilityServiceId = FacilityServiceId(order.facilityServiceId),
                                slotId = SlotId(order.slotId),
                                metiRef = MetiRef(order.metiRef)
                            )
                        )
                        prepareAdditionalOrderBasketUseCase().fold<AdditionalOrderEvents, Unit>(
                            onSuccess = { AdditionalOrderEvents.Success.INSTANCE },
                            onFailure = { AdditionalOrderEvents.Error.INSTANCE }
                        )
                    }
                },
                onFailure = { AdditionalOrderEvents.Error.INSTANCE }
            )
            // The flag is cleared before the event is sent. A collector reacting to Success,
            // Expired or Error therefore already sees loading as false.
            _isAdditionalOrderPreparationLoading.value = false
            additionalOrderChannel.send(event)
        }
    }

    /**
     * Handles a loaded page for both refresh and loadMore: the first page replaces the list, later pages append to it.
     */
    private fun applyResult(domain: OrdersOnlineResultDomain, isFirstPage: Boolean) {
        // The cursor is stored first, so the next loadMore continues after this page.
        pagingData.value = domain.pagingData

        val newOrders = domain.orders.map { ordersOnlineModelDataMapper.map(it) }
        // For example, a first page of 10 orders gives 10, and a following page of 5 gives 15. A
        // refresh resets the list to the new first page.
        loadedOrders.value = if (isFirstPage) domain.orders else loadedOrders.value + domain.orders

        if (isFirstPage) {
            // An empty first page has no next page.
            if (domain.orders.isEmpty()) {
                // The empty Success makes viewState show Empty, and hasMore is forced to false so
                // no further page is asked for.
                state.update { 
                    it.copy(
                        resource = Resource.Success(emptyList()),
                        hasMore = false,
                        isLoading = false,
                        isLoadingMore = false
                    )
                }
            } else {
                // Whether another page exists is left to OrderPagingHelper, which judges it from
                // this page.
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
            // Mapped orders are appended to the current resource data. When dataOrNull gives null,
            // for example after an Error, the list restarts from this page alone in the resource,
            // while loadedOrders keeps appending.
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
            // The flag is set inside the coroutine, just before the request whose cursor comes
            // from the previous page.
            state.update { it.copy(isLoadingMore = true) }
            loadOnlineOrders(false)
        }
    }

    /**
     * Defaults to a first page, which is what refreshOnlineOrders relies on.
     */
    private suspend fun loadOnlineOrders(isFirstPage: Boolean = true) {
        // Both cursor fields are null after a refresh. A failure, including on a later page,
        // replaces the resource with an Error, so viewState shows Error even though orders were
        // loaded.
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
                state.update { it.copy(resource = Resource.Error(exception), isLoading = false, isLoadingMore = false) }
            }
    }

    internal fun selectSlot(fsid: String, slotAction: OrderAction) {
        // The slot data is always built with BasketType.NONE for this screen.
        slotState.value = SlotsBackdropData(fsid, slotAction, BasketType.NONE)
    }

    fun cancelOrder(orderId: String, orderType: OrderType) {
        // With cards already shown, this makes viewState report isRefreshing until the request
        // ends.
        state.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val result = cancelOrderOnlineUseCase.invoke(
                CancelOrderOnlineUseCase.CancelOrderOnlineParams(
                    orderId = orderId
                )
            )

            // Both outcomes clear isLoading before sending their event. The list itself is not
            // reloaded here.
            result.onSuccess {
                state.update { it.copy(isLoading = false) }
                sideEffectChannel.send(OrderCancelEvent.OnOrderCancelled(orderId, orderType))
            }.onFailure {
                state.update { it.copy(isLoading = false) }
                // Only the failure's message is carried over, wrapped in
                // CancelOrderOnlineThrowable.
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

    /** The slot sheet opened from the postpone confirmation page (its callers name the order's status). */
    override fun sendTagScreenViewSlotSelection(orderStatus: String) = analytics.sendTagScreenViewSlotSelection(orderStatus)

    /**
     * Forwards to analytics, just as the class delegation would.
     */
    override fun sendTagScreenViewPostponeOrderConfirmation(orderStatus: String) =
        analytics.sendTagScreenViewPostponeOrderConfirmation(orderStatus)

    fun refreshOnlineOrders() {
        state.update { it.copy(isLoading = true) }
        // The cursor is cleared before the coroutine starts, so the load that follows requests the
        // first page and replaces the list.
        pagingData.value = null
        viewModelScope.launch {
            loadOnlineOrders()
        }
    }
}
