/*
 * Starts an additional order for an existing online order and publishes its progress through one
 * state flow. initAdditionalOrderProcess sets Loading, loads the order details, then either
 * reports the order as expired or hands the details to prepareAdditionalOrderBasket. That method
 * sets the additional order context and then prepares the basket. _additionalOrderState is the
 * only shared state, and every outcome is written to it as Success or Error.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.order.context.AdditionalOrderContext
import com.cysanex.fid.android.domain.interactors.additionalorder.SetAdditionalOrderContextUseCase
import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineDetailUseCase
import com.cysanex.fid.android.domain.interactors.order.PrepareAdditionalOrderBasketUseCase
import com.cysanex.fid.android.domain.models.OrdersOnlineDetailsDomain
import com.cysanex.fid.android.domain.models.order.OrderId
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.models.service.models.MetiRef
import com.cysanex.fid.android.domain.models.slot.SlotId
import com.cysanex.fid.android.shared.type.ResultState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AdditionalOrderViewModel @Inject constructor(
        private val getOrderOnlineDetailUseCase: GetOrderOnlineDetailUseCase,
        private val appSetAdditionalOrderContextUseCase: SetAdditionalOrderContextUseCase,
        private val prepareAdditionalOrderBasketUseCase: PrepareAdditionalOrderBasketUseCase
) : ViewModel() {

    /**
     * Stays Uninitialized until initAdditionalOrderProcess is first called.
     */
    private val _additionalOrderState = MutableStateFlow<ResultState<AdditionalOrderState>>(ResultState.Uninitialized)

    /**
     * In Success, isAdditionalOrderExpired tells an expired order apart from a ready basket.
     */
    val additionalOrderState: StateFlow<ResultState<AdditionalOrderState>> = _additionalOrderState.asStateFlow()

    /**
     * Only called for eligible orders; each raw detail field is wrapped in its own id type to
     * build the context.
     */
    private suspend fun prepareAdditionalOrderBasket(ordersOnline: OrdersOnlineDetailsDomain) {
        val additionalOrderContext = AdditionalOrderContext(
                orderId = OrderId(ordersOnline.orderId),
                facilityServiceId = FacilityServiceId(ordersOnline.facilityServiceId),
                slotId = SlotId(ordersOnline.slotId),
                metiRef = MetiRef(ordersOnline.metiRef)
        )

        // The basket is prepared only once the context has been set
        runCatching {
            // getOrThrow turns a failed result into an exception, so the outer onFailure reports
            // it as Error.
            appSetAdditionalOrderContextUseCase(additionalOrderContext).getOrThrow()
            // This runs inside runCatching, so an exception thrown here is caught and ends in
            // Error.
            prepareAdditionalOrderBasketUseCase()
                    .onSuccess {
                        // Success with isAdditionalOrderExpired false means the basket is ready.
                        _additionalOrderState.update { ResultState.Success(AdditionalOrderState(isAdditionalOrderExpired = false)) }
                    }
                    .onFailure { throwable ->
                        _additionalOrderState.update { ResultState.Error(throwable) }
                    }
        }.onFailure { throwable ->
            _additionalOrderState.update { ResultState.Error(throwable) }
        }
    }

    /**
     * Each call launches a new coroutine in viewModelScope and starts again from Loading, so it
     * can be called again after an Error.
     */
    fun initAdditionalOrderProcess(orderId: String) {
        viewModelScope.launch {
            // Replaces any earlier Success or Error before the lookup starts.
            _additionalOrderState.update { ResultState.Loading }

            getOrderOnlineDetailUseCase(GetOrderOnlineDetailUseCase.OrderDetailParams(orderId))
                    .onFailure { throwable ->
                        _additionalOrderState.update { ResultState.Error(throwable) }
                    }
                    .onSuccess { ordersOnline ->
                        if (!ordersOnline.additionalOrderEligible) {
                            // An ineligible order ends in Success, not Error, so observers can
                            // tell it apart from a failed lookup.
                            _additionalOrderState.update { ResultState.Success(AdditionalOrderState(isAdditionalOrderExpired = true)) }
                            // Leaves only this lambda, so no context or basket work is done.
                            return@onSuccess
                        }
                        prepareAdditionalOrderBasket(ordersOnline)
                    }
        }
    }
}
