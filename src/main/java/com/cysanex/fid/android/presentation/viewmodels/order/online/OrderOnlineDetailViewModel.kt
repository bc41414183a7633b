/*
 * Drives the online order detail page. getOrderDetails reads the order through the use case and
 * puts the mapper's rows in a result state. cancelOrder runs the cancel and reports its outcome
 * once through the event channel. The refund flag is read from remote config once, at creation.
 * Slot changes are passed on as a store service id through their own channel, and the analytics
 * calls are forwarded to the analytics object.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.order.CancelOrderOnlineUseCase
import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineDetailUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.presentation.ui.orders.online.mapper.OrdersOnlineDetailsModelDataMapper
import com.cysanex.fid.android.shared.type.ResultState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The online order's detail page: the order read and laid out in rows, its cancel, whether refunds
 * are asked in the app (remote config), and the page's analytics.
 */
@HiltViewModel
class OrderOnlineDetailViewModel @Inject constructor(
    private val orderOnlineDetailUseCase: GetOrderOnlineDetailUseCase,
    private val ordersOnlineDetailsModelDataMapper: OrdersOnlineDetailsModelDataMapper,
    private val checkRemoteConfigUseCase: CheckRemoteConfigUseCase,
    private val cancelOrderOnlineUseCase: CancelOrderOnlineUseCase,
    private val analytics: OrderOnlineDetailAnalytics,
) : ViewModel() {

    /**
     * Stays Uninitialized until getOrderDetails is first called; after that it is Loading, then
     * Success or Error, on each call.
     */
    private val _orderDetailItems = MutableStateFlow<ResultState<OrderDetailsViewState>>(ResultState.Uninitialized)
    val orderDetailItems: StateFlow<ResultState<OrderDetailsViewState>> = _orderDetailItems.asStateFlow()

    private val _isCancelOrderLoading = MutableStateFlow(false)
    val isCancelOrderLoading: StateFlow<Boolean> = _isCancelOrderLoading.asStateFlow()

    private val _isRefundFeatureEnabled = MutableStateFlow(false)
    val isRefundFeatureEnabled: StateFlow<Boolean> = _isRefundFeatureEnabled.asStateFlow()

    /**
     * Buffered, so a cancel outcome sent while the page is not collecting waits in the buffer;
     * receiveAsFlow hands each event to a single collector, once.
     */
    private val eventChannel = Channel<OrderDetailsEvent>(Channel.BUFFERED)
    val events: Flow<OrderDetailsEvent> = eventChannel.receiveAsFlow()

    /** The store service whose slots the slot sheet opens on, each time a slot change is asked. */
    private val slotChannel = Channel<String>(Channel.BUFFERED)
    /**
     * receiveAsFlow gives each id to one collector, once, so the slot sheet opens once per
     * request.
     */
    val slotChannelEvent: Flow<String> = slotChannel.receiveAsFlow()

    /**
     * Runs once per view model. A failed read falls back to false through getOrDefault, so the
     * refund action stays off.
     */
    init {
        viewModelScope.launch {
            _isRefundFeatureEnabled.value = checkRemoteConfigUseCase
                .invoke(CheckRemoteConfigUseCase.CheckRemoteConfigParams(RemoteConfigTag.Refund))
                .getOrDefault(false)
        }
    }

    /**
     * Reads the order and lays it out. The three labels name the bill, cancel and refund actions;
     * the header now takes them from its own resources.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getOrderDetails(orderId: String, downloadBillLabel: String, cancelOrderLabel: String, askRefundLabel: String) {
        viewModelScope.launch {
            // Set on every call, so a retry after an error shows loading again before the new
            // result.
            _orderDetailItems.value = ResultState.Loading
            // On failure the error screen view is sent before the state changes, once per failed
            // read.
            orderOnlineDetailUseCase(GetOrderOnlineDetailUseCase.OrderDetailParams(orderId = orderId)).fold(
                onSuccess = { order ->
                    _orderDetailItems.value =
                        ResultState.Success(OrderDetailsViewState(ordersOnlineDetailsModelDataMapper.transformProducts(order)))
                },
                onFailure = { throwable ->
                    analytics.sendScreenViewOrderError()
                    _orderDetailItems.value = ResultState.Error(throwable)
                }
            )
        }
    }

    fun cancelOrder(orderId: String) {
        viewModelScope.launch {
            // The flag goes up before the request. It goes down only after the outcome event is
            // sent, whichever way the cancel ends.
            _isCancelOrderLoading.value = true
            cancelOrderOnlineUseCase(CancelOrderOnlineUseCase.CancelOrderOnlineParams(orderId)).fold(
                onSuccess = { eventChannel.send(OrderDetailsEvent.CancelOrderSuccess(orderId)) },
                onFailure = { eventChannel.send(OrderDetailsEvent.CancelOrderError(it)) }
            )
            _isCancelOrderLoading.value = false
        }
    }

    /**
     * Sent from a coroutine because a channel send may suspend.
     */
    fun sendFacilityServiceId(facilityServiceId: String) {
        viewModelScope.launch { slotChannel.send(facilityServiceId) }
    }

    /**
     * These forward their arguments to the analytics position for position, in the order given.
     */
    fun sendScreenView(orderType: String, orderStatus: String) = analytics.sendScreenView(orderType, orderStatus)
    fun sendScreenViewRefundRequestPromoCode(promoCode: String, serviceName: String, status: String) =
        analytics.sendScreenViewRefundRequestPromoCode(promoCode, serviceName, status)
    fun sendRetryTags() = analytics.sendRetryTags()
    fun sendTagReturnProduct() = analytics.sendTagReturnProduct()
    fun sendTagExitApp() = analytics.sendTagExitApp()
    fun sendTagClickDownloadBill() = analytics.sendTagClickDownloadBill()
    fun sendTagClickAskRefund() = analytics.sendTagClickAskRefund()
    fun sendTagFollowCommand() = analytics.sendTagFollowCommand()
    fun sendTagOnChangeSlotClick() = analytics.sendTagOnChangeSlotClick()
    fun sendTagClickCancelOrder() = analytics.sendTagClickCancelOrder()
    fun sendTagClickDownloadDrawTicket() = analytics.sendTagClickDownloadDrawTicket()
    fun sendTagClickAdditionalOrder() = analytics.sendTagClickAdditionalOrder()
    fun sendTagOnMakeNewOrderClick() = analytics.sendTagOnMakeNewOrderClick()
}
