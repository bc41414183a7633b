package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders

import app.order.context.AdditionalOrderContext
import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineDetailUseCase
import com.cysanex.fid.android.domain.interactors.order.PrepareAdditionalOrderBasketUseCase
import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsDomain
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.service.models.MetiRef
import com.cysanex.fid.android.domain.models.slot.SlotId
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import app.basket.mvi.OrderContract.Action
import app.basket.mvi.OrderContract.Event
import app.basket.mvi.OrderContract.ViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import identifiers.OrderId
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import app.qualifiers.Verified
import usecases.SetAdditionalOrderContextUseCase

@HiltViewModel
class AdditionalOrderBottomSheetViewModel @Inject constructor(
    private val getOrderOnlineDetailUseCase: GetOrderOnlineDetailUseCase,
    private val appSetAdditionalOrderContextUseCase: SetAdditionalOrderContextUseCase,
    private val prepareAdditionalOrderBasketUseCase: PrepareAdditionalOrderBasketUseCase,
    @Verified dispatcher: CoroutineDispatcher
) : BaseMVIViewModel<ViewState, Action>(
    ViewState.Reset,
    dispatcher
) {

    override suspend fun processIntent(action: Action) {
        // Every other action is ignored.
        when (action) {
            is Action.InitAdditionalOrderProcess -> initAdditionalOrderProcess(action.orderId)
            else -> {}
        }
    }

    private suspend fun initAdditionalOrderProcess(orderId: String) {
        // Dismiss is published only when it is not already the current state, so a repeated init
        // does not publish it twice.
        if (currentState !is ViewState.Dismiss) {
            publishState(ViewState.Dismiss)
        }
        getOrderOnlineDetailUseCase.invoke(
            GetOrderOnlineDetailUseCase.OrderDetailParams(orderId = orderId)
        ).onFailure {
            // On failure the state stays Dismiss; it is not reset here.
            emitEvent(Event.Error(it))
        }.onSuccess {
            if (it.isAdditionalOrderEligible) {
                prepareAdditionalOrderBasket(it)
            } else {
                // An ineligible order only emits Idle, leaving the context and basket untouched.
                emitEvent(Event.Idle)
            }
        }
    }

    private suspend fun prepareAdditionalOrderBasket(orderDetail: OrdersOnlineDetailsDomain) {
        // The context is stored before preparation and stays set whether preparation then succeeds
        // or fails.
        appSetAdditionalOrderContextUseCase(
            AdditionalOrderContext(
                orderId = OrderId(orderDetail.orderIdentifier),
                facilityId = FacilityServiceId(orderDetail.facilityServiceId),
                slotId = SlotId(orderDetail.slotId),
                metiRef = MetiRef(orderDetail.metiRef)
            )
        )
        // Exceptions thrown while preparing the basket are swallowed
        kotlin.runCatching {
            val prepareBasketResult = prepareAdditionalOrderBasketUseCase.invoke()
            prepareBasketResult.onSuccess {
                publishState(ViewState.Reset)
                emitEvent(Event.Loading)
            }
            // A Result is either success or failure, so exactly one of these two blocks runs.
            prepareBasketResult.exceptionOrNull()?.let {
                // Both outcomes reset the state before emitting their event.
                publishState(ViewState.Reset)
                emitEvent(Event.Error(it))
            }
            prepareBasketResult
        }
    }
}
