package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout

import com.cysanex.fid.android.account.domain.repositories.AccountRepository
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import com.cysanex.fid.android.shared.base.MviContract
import com.cysanex.fid.android.shared.util.FacilityServiceIdResolver
import com.cysanex.fid.android.tracking.orders.online.additionalorder.CheckoutErrorTrackingImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Payment error screen of an additional order: the retry button opens the customer service of the
 * selected service (delivery or drive). The screen's message argument, which its fuller form reads
 * from the state, is given by no file: the account is not read for it.
 */
@HiltViewModel
class CheckoutPaymentErrorViewModel @Inject constructor(
    accountRepository: AccountRepository,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val checkoutErrorTracking: CheckoutErrorTrackingImpl,
) : BaseMVIViewModel<CheckoutPaymentErrorViewModel.UiState, CheckoutPaymentErrorViewModel.UiIntent>(UiState.Idle) {

    sealed interface UiState : MviContract.MviViewState {
        object Idle : UiState
    }

    sealed interface UiIntent : MviContract.MviIntent {
        object RetryClicked : UiIntent
    }

    sealed interface UiEvent : MviContract.MviEvent {
        data class OpenCustomerService(val isDeliveryStore: Boolean) : UiEvent
    }

    init {
        checkoutErrorTracking.sendScreenView()
    }

    override suspend fun processIntent(intent: UiIntent) {
        when (intent) {
            UiIntent.RetryClicked -> {
                val storeService = getServiceSelectionUseCase().getOrNull()?.storeService
                emitEvent(UiEvent.OpenCustomerService(storeService != null && FacilityServiceIdResolver.isDelivery(storeService)))
            }
        }
    }
}
