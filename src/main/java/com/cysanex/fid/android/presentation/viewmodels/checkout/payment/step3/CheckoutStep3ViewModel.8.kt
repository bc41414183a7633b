package com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3

import resource.Resource
import resource.mapToData
import app.checkout.state.LoyaltyState
import com.cysanex.fid.android.shared.extension.centsToEuros
import com.cysanex.fid.android.shared.extension.toCents
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CheckoutStep3ViewModel : ViewModel() {

    fun currentAmountInEuros(): Double =
        countdownTimer.value.centsToEuros()

    fun clearEpay() = viewModelScope.launch {
        val currentBasket = basketFlow.value.mapToData() ?: return@launch
        val currentEpay = selectedService ?: return@launch
        // The epay burn is zeroed before the recompute so it no longer counts.
        selectedService = currentEpay.copy(burnAmountInCents = 0L)
        val balanceInEuros = loyaltyStateFlow.value.mapToData()?.readAmountValidated() ?: 0.0
        val currentCents = balanceInEuros.toCents() ?: 0L
        // isEnabledState is true only while payment methods are recomputed; an early return above
        // never touches it.
        isEnabledState.value = true
        updatePaymentMethods(currentBasket, currentCents)
        isEnabledState.value = false
    }

    suspend fun applyLoyaltyState(state: LoyaltyState) {
        loyaltyStateFlow.update {
            // The loyalty state is reset even when no basket is loaded; only the recompute depends
            // on the basket.
            Resource.Success(state.copy(useAllAmount = 0.0, hasError = false, isLoading = false))
        }
        val currentBasket = basketFlow.value.mapToData() ?: return
        updatePaymentMethods(currentBasket, 0L)
    }

    fun clearLoyalty() = viewModelScope.launch {
        val currentBasket = basketFlow.value.mapToData() ?: return@launch
        isEnabledState.value = true
        updatePaymentMethods(currentBasket, 0L)
        isEnabledState.value = false
    }

    fun sendEvent() {
        // trySend never suspends, and its result is ignored, so an event the channel cannot take
        // is dropped.
        eventChannel3.trySend(Unit)
    }

    fun clearTicketRestaurant() = viewModelScope.launch {
        val currentBasket = basketFlow.value.mapToData() ?: return@launch
        val currentSlot = selectedSlot ?: return@launch
        selectedSlot = currentSlot.copy(amountInCents = 0L)
        val currentEpayAmount =
            (loyaltyStateFlow.value.mapToData()?.readAmountValidated() ?: 0.0).toCents() ?: 0L
        isEnabledState.value = true
        // Unlike clearLoyalty, the validated loyalty amount is kept and only the slot amount is
        // dropped.
        updatePaymentMethods(currentBasket, currentEpayAmount)
        isEnabledState.value = false
    }

    fun setHasPendingPayment(value: Boolean) {
        hasPendingPayment = value
    }

    fun cancelFullFendaLix() = viewModelScope.launch {
        // Cleared first, so it resets even without a basket.
        isProcessing = false
        // Only a loaded loyalty state is changed; any other state is kept as is.
        loyaltyStateFlow.update { state ->
            val current = state.mapToData()
            if (current != null) Resource.Success(current.copy(hasError = false)) else state
        }

        val currentBasket = basketFlow.value.mapToData() ?: return@launch
        updatePaymentMethods(currentBasket, 0L)
    }
}
