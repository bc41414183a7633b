/*
 * Drives the additional-order flow for an order id: fetch the order's online detail, then, if it
 * is eligible, store an additional-order context and prepare a basket. The state is first set to
 * Event.Dismiss, and outcomes are sent as ViewState events: Error, Idle or Loading. The context is
 * stored before the basket use case runs, and that use case takes no arguments.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders

import app.order.context.AdditionalOrderContext
import com.cysanex.fid.android.domain.interactors.additionalorder.SetAdditionalOrderContextUseCase
import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineDetailUseCase
import com.cysanex.fid.android.domain.interactors.order.PrepareAdditionalOrderBasketUseCase
import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsDomain
import com.cysanex.fid.android.domain.models.order.OrderId
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.service.models.MetiRef
import com.cysanex.fid.android.domain.models.slot.SlotId
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import com.cysanex.fid.android.shared.di.annotation.MainImmediateDispatcher
import app.basket.mvi.OrderContract.Action
import app.basket.mvi.OrderContract.Event
import app.basket.mvi.OrderContract.ViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Starts in Event.Reset and runs on the injected main-immediate dispatcher.
 */
@HiltViewModel
class AdditionalOrderBottomSheetViewModel @Inject constructor(
    private val getOrderOnlineDetailUseCase: GetOrderOnlineDetailUseCase,
    private val appSetAdditionalOrderContextUseCase: SetAdditionalOrderContextUseCase,
    private val prepareAdditionalOrderBasketUseCase: PrepareAdditionalOrderBasketUseCase,
    @MainImmediateDispatcher dispatcher: CoroutineDispatcher
) : BaseMVIViewModel<Event, Action>(
    Event.Reset,
    dispatcher
) {

    /**
     * Only InitAdditionalOrderProcess does anything; every other action is a no-op.
     */
    override suspend fun processIntent(action: Action) {
        when (action) {
            is Action.InitAdditionalOrderProcess -> initAdditionalOrderProcess(action.orderId)
            else -> {}
        }
    }

    private suspend fun initAdditionalOrderProcess(orderId: String) {
        // Avoids publishing Dismiss again when that is already the current state.
        if (currentState !is Event.Dismiss) {
            publishState(Event.Dismiss)
        }
        // If fetching the detail fails, Error is emitted and the state stays Dismiss.
        getOrderOnlineDetailUseCase.invoke(
            GetOrderOnlineDetailUseCase.OrderDetailParams(orderId = orderId)
        ).onFailure {
            emitEvent(ViewState.Error(it))
        }.onSuccess {
            if (it.additionalOrderEligible) {
                prepareAdditionalOrderBasket(it)
            } else {
                // An ineligible order emits Idle without resetting the state, so it stays Dismiss.
                emitEvent(ViewState.Idle)
            }
        }
    }

    private suspend fun prepareAdditionalOrderBasket(orderDetail: OrdersOnlineDetailsDomain) {
        // Wraps each raw detail field in its typed id to build the context.
        appSetAdditionalOrderContextUseCase(
            AdditionalOrderContext(
                orderId = OrderId(orderDetail.orderId),
                facilityServiceId = FacilityServiceId(orderDetail.facilityServiceId),
                slotId = SlotId(orderDetail.slotId),
                metiRef = MetiRef(orderDetail.metiRef)
            )
        )
        // Exceptions thrown while preparing the basket are swallowed
        kotlin.runCatching {
            val prepareBasketResult = prepareAdditionalOrderBasketUseCase.invoke()
            prepareBasketResult.onSuccess {
                // Reset is published before Loading is emitted.
                publishState(Event.Reset)
                emitEvent(ViewState.Loading)
            }
            // On failure the state is also reset, so both outcomes end in Event.Reset.
            prepareBasketResult.exceptionOrNull()?.let {
                publishState(Event.Reset)
                emitEvent(ViewState.Error(it))
            }
            // Returned as the runCatching value, but the caller discards it.
            prepareBasketResult
        }
    }
}
