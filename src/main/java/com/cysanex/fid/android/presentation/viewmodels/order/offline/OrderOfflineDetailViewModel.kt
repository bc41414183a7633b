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
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import com.cysanex.fid.android.shared.base.MviContract
import com.cysanex.fid.android.presentation.viewmodels.order.offline.OrderOfflineDetailViewModel.OrderOfflineIntent
import com.cysanex.fid.android.presentation.viewmodels.order.offline.OrderOfflineDetailViewModel.UIState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OrderOfflineDetailViewModel @Inject constructor(
    private val orderOfflineDetailUseCase: GetOrderOfflineDetailUseCase,
    private val checkRemoteConfigUseCase: RemoteConfigEnabledUseCase,
    private val downloadOrderBillAndBankReceiptOfflineUseCase: DownloadOrderBillAndBankReceiptOfflineUseCase,
    private val ordersOfflineDetailsModelDataMapper: OrdersOfflineDetailsModelDataMapper,
    analytics: OrderOfflineDetailAnalytics,
) : BaseMVIViewModel<UIState, OrderOfflineIntent>(UIState.INITIAL), OrderOfflineDetailAnalytics by analytics {

    // Each partial state builds a new UI state; the previous state is not carried over.
    private val reducer: MviContract.MviReducer<UIState, PartialState> =
        MviContract.MviReducer { _, result ->
            when(result) {
                is PartialState.OfflineOrderDetails -> UIState(offlineOrderDetails = result.items, isLoading = false)
                is PartialState.Loading -> UIState(isLoading = result.isLoading)
            }
        }

    override suspend fun processIntent(intent: OrderOfflineIntent) {
        when(intent){
            is OrderOfflineIntent.LoadOfflineOrders -> getOrderDetails(intent.param)
            is OrderOfflineIntent.DownloadOfflineOrderBill -> downloadOfflineOrderBill(intent.param)
            is OrderOfflineIntent.DownloadOfflineBankReceipt -> downloadOfflineBankReceipt(intent.param)
            // IdleIntent is answered by reporting whether the offline bill can be offered.
            OrderOfflineIntent.IdleIntent -> checkOfflineBillAvailability()
        }
    }

    private suspend fun checkOfflineBillAvailability(){
        // Details are null after any download or while loading, so downloadUrl is null then as
        // well as when no header item exists.
        val headerItem = currentState.offlineOrderDetails
            ?.filterIsInstance<OrdersOfflineDetailsHeaderModel>()?.firstOrNull()
        val downloadUrl = headerItem?.downloadBillReceiptUrl
        // A failed remote config lookup counts as disabled rather than raising an error.
        val enable = checkRemoteConfigUseCase(
            params = RemoteConfigEnabledUseCase.RemoteConfigParams(
                tag = RemoteConfigTag.OrderOfflineBill
            )
        ).getOrDefault(false)
        // Emitted even when the flag is off or the URL is null, so the screen always gets an
        // answer to IdleIntent.
        emitEvent(OrderOfflineEvent.OfflineBillAvailability(enable, downloadUrl))
    }

    private suspend fun downloadOfflineBankReceipt(param: OrderDetailParam){
        // Loading replaces the whole UI state, so the loaded order details become null here and
        // stay null after Loading(false).
        updateState(PartialState.Loading(true))
        val downloadParam = DownloadOrderBillAndBankReceiptOfflineUseCase.Param(
            orderGln = param.orderGln,
            orderKey = param.orderKey,
            orderDate = param.orderDate,
            downloadReceipt = DownloadReceipt.BankReceipt,
        )

        val result = downloadOrderBillAndBankReceiptOfflineUseCase(downloadParam)
        // Loading is cleared before the result is inspected, so the spinner stops on both success
        // and failure.
        updateState(PartialState.Loading(false))

        // Success and failure are exclusive on a Result, so exactly one event is emitted per
        // download.
        result.onSuccess {
            emitEvent(OrderOfflineEvent.OfflineOrderBankReceipt(filePath = it))
        }

        result.exceptionOrNull()?.let {
            emitEvent(OrderOfflineEvent.DownloadBillOrBankReceiptErrorEvent(throwable = it))
        }
    }

    /**
     * Same flow as the bank receipt download; only the receipt type and the success event differ.
     */
    private suspend fun downloadOfflineOrderBill(param: OrderDetailParam){
        updateState(PartialState.Loading(true))
        val downloadBillParam = DownloadOrderBillAndBankReceiptOfflineUseCase.Param(
            orderGln = param.orderGln,
            orderKey = param.orderKey,
            orderDate = param.orderDate,
            downloadReceipt = DownloadReceipt.BillReceipt,
        )

        val result = downloadOrderBillAndBankReceiptOfflineUseCase(downloadBillParam)
        updateState(PartialState.Loading(false))

        result.onSuccess { orderBillFile ->
            emitEvent(OrderOfflineEvent.OfflineOrderBillReceipt(filePath = orderBillFile))
        }

        result.exceptionOrNull()?.let {
            emitEvent(OrderOfflineEvent.DownloadBillOrBankReceiptErrorEvent(throwable = it))
        }
    }

    /**
     * On success the details state itself clears loading, so only the failure path needs an
     * explicit Loading(false).
     */
    private suspend fun getOrderDetails(param: OrderDetailParam){
        updateState(PartialState.Loading(true))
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
            updateState(PartialState.OfflineOrderDetails(mappedItems))
        }

        result.exceptionOrNull()?.let {
            // Loading(false) also leaves offlineOrderDetails null, so a failed reload drops any
            // details shown before.
            updateState(PartialState.Loading(false))
            emitEvent(OrderOfflineEvent.ErrorEvent(throwable = it))
        }
    }

    /**
     * Every state change goes through the reducer, which rebuilds the state from this partial
     * state alone.
     */
    private fun updateState(partialState: PartialState){
        reduceAndPublishState(reducer, partialState)
    }

    data class UIState(
        val isLoading: Boolean = false,
        val offlineOrderDetails: List<OfflineOrderItem>? = null
    ) : MviContract.MviViewState{
        companion object {
            /**
             * Same as the defaults: not loading, and no details until the first successful load.
             */
            val INITIAL = UIState(
                isLoading = false,
                offlineOrderDetails = null
            )
        }
    }

    sealed interface OrderOfflineEvent : MviContract.MviEvent {
        data class OfflineOrderBillReceipt(val filePath: String) : OrderOfflineEvent
        data class OfflineOrderBankReceipt(val filePath: String) : OrderOfflineEvent
        /**
         * downloadUrl comes from the first header item in the current details and may be null.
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
        object IdleIntent : OrderOfflineIntent
    }

    sealed interface PartialState : MviContract.MviViewState {
        data class OfflineOrderDetails(val items: List<OfflineOrderItem>?) : PartialState
        data class Loading(val isLoading: Boolean) : PartialState
    }
}
