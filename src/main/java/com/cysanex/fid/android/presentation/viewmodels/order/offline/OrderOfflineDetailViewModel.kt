/*
 * Runs an offline order's details screen in an MVI style. Public calls become intents, and
 * processIntent routes each one to a loader that calls a use case. Results leave through two
 * states and one-shot events. The reducer-backed UIState holds the mapped item list and a loading
 * flag, while the separate ViewState flow holds the screen model and one progress flag per
 * download. The bill-availability check reads the item list from UIState, so it can only return a
 * download URL after order details have loaded successfully.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.offline

import p9.OfflineOrderItem
import p9.OrdersOfflineDetailsHeaderModel
import app.offline.mapper.OrdersOfflineDetailsModelDataMapper
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.domain.interactors.order.DownloadOrderBillAndBankReceiptOfflineUseCase
import com.cysanex.fid.android.domain.interactors.order.GetOrderOfflineDetailUseCase
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.presentation.ui.orders.offline.model.DownloadReceipt
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrderDetailParam
import com.cysanex.fid.android.presentation.ui.orders.offline.model.OrdersOfflineDetailsModel
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import com.cysanex.fid.android.shared.base.MviContract
import com.cysanex.fid.android.presentation.viewmodels.order.offline.OrderOfflineDetailViewModel.OrderOfflineIntent
import com.cysanex.fid.android.presentation.viewmodels.order.offline.OrderOfflineDetailViewModel.UIState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.update
import javax.inject.Inject

/**
 * The analytics dependency is delegated, so its OrderOfflineDetailAnalytics methods can be called
 * on this view model directly. Two mappers with the same name come from different packages: one
 * turns the use case result into the item list, the other into the screen model.
 */
@HiltViewModel
class OrderOfflineDetailViewModel @Inject constructor(
    private val orderOfflineDetailUseCase: GetOrderOfflineDetailUseCase,
    private val checkRemoteConfigUseCase: RemoteConfigEnabledUseCase,
    private val downloadOrderBillAndBankReceiptOfflineUseCase: DownloadOrderBillAndBankReceiptOfflineUseCase,
    private val ordersOfflineDetailsModelDataMapper: OrdersOfflineDetailsModelDataMapper,
    analytics: OrderOfflineDetailAnalytics,
    private val detailsScreenModelMapper: com.cysanex.fid.android.presentation.ui.orders.offline.mapper.OrdersOfflineDetailsModelDataMapper,
) : BaseMVIViewModel<UIState, OrderOfflineIntent>(UIState.INITIAL), OrderOfflineDetailAnalytics by analytics {

    // Loaded details replace the previous state; Loading changes only the loading flag.
    private val reducer: MviContract.MviReducer<UIState, PartialState> =
        MviContract.MviReducer { previous, result ->
            when(result) {
                is PartialState.OfflineOrderDetails -> UIState(offlineOrderDetails = result.items, isLoading = false)
                is PartialState.Loading -> previous.copy(isLoading = result.isLoading)
            }
        }

    // The details screen's state: the receipt model, or loading/error, and each download's progress.
    private val _viewState = MutableStateFlow(ViewState())
    /**
     * Read-only view of _viewState; only this class updates it.
     */
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()
    /**
     * uiEvent may carry other MviEvent types; only OrderOfflineEvent instances reach collectors of
     * this flow.
     */
    val events: Flow<OrderOfflineEvent> = uiEvent.filterIsInstance<OrderOfflineEvent>()

    /**
     * Each public entry point only passes an intent to sendIntent; the work runs in processIntent.
     */
    fun getOrderDetails(param: OrderDetailParam) = sendIntent(OrderOfflineIntent.LoadOfflineOrders(param))
    fun downloadOfflineOrderBill(param: OrderDetailParam) = sendIntent(OrderOfflineIntent.DownloadOfflineOrderBill(param))
    fun downloadOfflineBankReceipt(param: OrderDetailParam) = sendIntent(OrderOfflineIntent.DownloadOfflineBankReceipt(param))
    /**
     * Maps to IdleIntent, which processIntent answers with an OfflineBillAvailability event.
     */
    fun checkOfflineBillAvailability() = sendIntent(OrderOfflineIntent.IdleIntent)

    override suspend fun processIntent(intent: OrderOfflineIntent) {
        when(intent){
            is OrderOfflineIntent.LoadOfflineOrders -> loadOrderDetails(intent.param)
            is OrderOfflineIntent.DownloadOfflineOrderBill -> loadOfflineOrderBill(intent.param)
            is OrderOfflineIntent.DownloadOfflineBankReceipt -> loadOfflineBankReceipt(intent.param)
            OrderOfflineIntent.IdleIntent -> answerOfflineBillAvailability()
        }
    }

    /**
     * Combines the remote config flag and the header's bill URL into one event; it changes neither
     * state.
     */
    private suspend fun answerOfflineBillAvailability(){
        // Details are null until the first successful load, so downloadUrl is null then as
        // well as when no header item exists.
        val headerItem = currentState.offlineOrderDetails
            ?.filterIsInstance<OrdersOfflineDetailsHeaderModel>()?.firstOrNull()
        val downloadUrl = headerItem?.downloadBillReceiptUrl
        // A failed config lookup counts as disabled because of getOrDefault(false).
        val enable = checkRemoteConfigUseCase(
            params = RemoteConfigEnabledUseCase.RemoteConfigParams(
                tag = RemoteConfigTag.OrderOfflineBill
            )
        ).getOrDefault(false)
        // The flag and the URL are independent, so the event can report enabled with a null URL,
        // for example before details load.
        emitEvent(OrderOfflineEvent.OfflineBillAvailability(enable, downloadUrl))
    }

    private suspend fun loadOfflineBankReceipt(param: OrderDetailParam){
        // Loading changes only the loading flag, so the loaded order details are kept.
        updateState(PartialState.Loading(true))
        // This download sets isDownloadingCB, and the bill download sets isDownloadingReceipt, so
        // each download has its own flag.
        _viewState.update { it.copy(isDownloadingCB = true) }
        val downloadParam = DownloadOrderBillAndBankReceiptOfflineUseCase.Param(
            orderGln = param.orderGln,
            orderKey = param.orderKey,
            orderDate = param.orderDate,
            downloadReceipt = DownloadReceipt.BankReceipt,
        )

        val result = downloadOrderBillAndBankReceiptOfflineUseCase(downloadParam)
        // Both flags are cleared before the result is inspected, so they end up false after both
        // success and failure.
        updateState(PartialState.Loading(false))
        _viewState.update { it.copy(isDownloadingCB = false) }

        // A Result holds either a value or an exception, so exactly one of the two events below is
        // emitted.
        result.onSuccess {
            emitEvent(OrderOfflineEvent.OfflineOrderBankReceipt(filePath = it))
        }

        result.exceptionOrNull()?.let {
            emitEvent(OrderOfflineEvent.DownloadBillOrBankReceiptErrorEvent(throwable = it))
        }
    }

    /**
     * Same flow as loadOfflineBankReceipt, but it requests DownloadReceipt.BillReceipt and drives
     * isDownloadingReceipt; both downloads share the same error event.
     */
    private suspend fun loadOfflineOrderBill(param: OrderDetailParam){
        updateState(PartialState.Loading(true))
        _viewState.update { it.copy(isDownloadingReceipt = true) }
        val downloadBillParam = DownloadOrderBillAndBankReceiptOfflineUseCase.Param(
            orderGln = param.orderGln,
            orderKey = param.orderKey,
            orderDate = param.orderDate,
            downloadReceipt = DownloadReceipt.BillReceipt,
        )

        val result = downloadOrderBillAndBankReceiptOfflineUseCase(downloadBillParam)
        updateState(PartialState.Loading(false))
        _viewState.update { it.copy(isDownloadingReceipt = false) }

        result.onSuccess { orderBillFile ->
            emitEvent(OrderOfflineEvent.OfflineOrderBillReceipt(filePath = orderBillFile))
        }

        result.exceptionOrNull()?.let {
            emitEvent(OrderOfflineEvent.DownloadBillOrBankReceiptErrorEvent(throwable = it))
        }
    }

    /**
     * Puts both states into loading, then maps a success twice: once into the item list for
     * UIState and once into the screen model for ViewState.
     */
    private suspend fun loadOrderDetails(param: OrderDetailParam){
        updateState(PartialState.Loading(true))
        _viewState.update { it.copy(orderOfflineDetailState = OrderOfflineDetailState.Loading) }
        val result = orderOfflineDetailUseCase(
            params = GetOrderOfflineDetailUseCase.Param(
                orderGln = param.orderGln,
                orderKey = param.orderKey,
                orderDate = param.orderDate,
                screenName = param.screenName,
                downloadTicketButtonName = param.downloadReceiptButtonName
            )
        )

        result.onSuccess {
            val mappedItems = ordersOfflineDetailsModelDataMapper.map(it)
            // OfflineOrderDetails replaces the whole UIState and also clears isLoading, so success
            // needs no separate Loading(false).
            updateState(PartialState.OfflineOrderDetails(mappedItems))
            // transform reads the same result as map above, so UIState and ViewState are built
            // from the same data.
            val details = detailsScreenModelMapper.transform(it)
            _viewState.update { state -> state.copy(orderOfflineDetailState = OrderOfflineDetailState.Success(details)) }
        }

        result.exceptionOrNull()?.let {
            // Loading(false) keeps offlineOrderDetails, so details shown before a failed reload
            // remain.
            updateState(PartialState.Loading(false))
            // Any earlier Success in ViewState is replaced by Error, unlike UIState's item list,
            // which is kept.
            _viewState.update { state -> state.copy(orderOfflineDetailState = OrderOfflineDetailState.Error) }
            // ErrorEvent is separate from DownloadBillOrBankReceiptErrorEvent, so collectors can
            // tell a failed details load from a failed file download.
            emitEvent(OrderOfflineEvent.ErrorEvent(throwable = it))
        }
    }

    /**
     * Every state change goes through the reducer, which applies this partial state to the
     * current state.
     */
    private fun updateState(partialState: PartialState){
        // Only UIState changes here; ViewState is updated separately through _viewState.
        reduceAndPublishState(reducer, partialState)
    }

    /**
     * offlineOrderDetails is null until a successful load, and it is the list the availability
     * check reads.
     */
    data class UIState(
        val isLoading: Boolean = false,
        val offlineOrderDetails: List<OfflineOrderItem>? = null
    ) : MviContract.MviViewState{
        companion object {
            /**
             * Equal to UIState() with its defaults; it is passed to the base class as the starting
             * state.
             */
            val INITIAL = UIState(
                isLoading = false,
                offlineOrderDetails = null
            )
        }
    }

    /**
     * Defaults to Loading, so the screen shows a loading state before getOrderDetails is first
     * called.
     */
    data class ViewState(
        val orderOfflineDetailState: OrderOfflineDetailState = OrderOfflineDetailState.Loading,
        val isDownloadingReceipt: Boolean = false,
        val isDownloadingCB: Boolean = false,
    )

    /**
     * Success carries the screen model from detailsScreenModelMapper; Error and Loading carry no
     * data.
     */
    sealed interface OrderOfflineDetailState {
        data class Success(val offlineOrderDetails: OrdersOfflineDetailsModel) : OrderOfflineDetailState
        object Error : OrderOfflineDetailState
        object Loading : OrderOfflineDetailState
    }

    sealed interface OrderOfflineEvent : MviContract.MviEvent {
        data class OfflineOrderBillReceipt(val filePath: String) : OrderOfflineEvent
        data class OfflineOrderBankReceipt(val filePath: String) : OrderOfflineEvent
        /**
         * downloadUrl is null when details have not loaded or when there is no header item.
         */
        data class OfflineBillAvailability(val isOfflineBillAvailable: Boolean, val downloadUrl: String?) : OrderOfflineEvent
        data class DownloadBillOrBankReceiptErrorEvent(
            val throwable: Throwable
        ) : OrderOfflineEvent
        data class ErrorEvent(
            val throwable: Throwable
        ) : OrderOfflineEvent
    }

    sealed interface OrderOfflineIntent : MviContract.MviIntent {
        data class LoadOfflineOrders(val param: OrderDetailParam) : OrderOfflineIntent
        data class DownloadOfflineOrderBill(val param: OrderDetailParam) : OrderOfflineIntent
        data class DownloadOfflineBankReceipt(val param: OrderDetailParam) : OrderOfflineIntent
        /**
         * Carries no parameter; the handler reads the already-loaded details instead.
         */
        object IdleIntent : OrderOfflineIntent
    }

    sealed interface PartialState : MviContract.MviViewState {
        /**
         * items may be null, which leaves UIState with null details, the same as before any load.
         */
        data class OfflineOrderDetails(val items: List<OfflineOrderItem>?) : PartialState
        data class Loading(val isLoading: Boolean) : PartialState
    }
}
