/*
 * Holds the state behind a checkout payment screen: loyalty card ("fid") amounts, epay burns and
 * card balances. onInit must run first: it loads balances, then starts the basket, loyalty,
 * on-site and ticket restaurant observers, and then listens to the checkout event bus.
 * onCardFidAmount checks an entered amount against the basket total and the card balance. It then
 * applies the amount directly or first sends a code check event. loyaltyStateFlow, onSiteAmount
 * and allCardFidUsed are shared between these entry points.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.events.checkout.CheckoutEvent
import com.cysanex.fid.android.domain.interactors.basket.BasketUpdateInteractor
import com.cysanex.fid.android.domain.interactors.basket.ObserveCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.checkout.EpayBalanceUseCase
import com.cysanex.fid.android.domain.interactors.checkout.PaymentMethodsUseCase
import com.cysanex.fid.android.domain.interactors.checkout.TicketRestaurantBalanceUseCase
import com.cysanex.fid.android.domain.interactors.order.IsEligibleToOnSitePaymentUseCase
import com.cysanex.fid.android.domain.models.EpayBurn
import com.cysanex.fid.android.loyalty.domain.interactors.GetLoyaltyCardNumberFromPreferencesUseCase
import resource.Resource
import resource.getDataOrNull
import repository.CategoryRepository
import app.checkout.state.LoyaltyState
import app.checkout.state.OnlinePaymentMethods
import app.fid.payment.LoyaltyEvent
import payment.state.TicketRestaurantState
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.usecases.GetServiceSelectionUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Hilt supplies every constructor dependency, and viewModelScope ties all launched coroutines to
 * this ViewModel's lifetime.
 */
@HiltViewModel
class CheckoutStep3ViewModel @Inject constructor(
    private val isEligibleToOnSitePaymentUseCase: IsEligibleToOnSitePaymentUseCase,
    private val basketUseCase: BasketUpdateInteractor,
    private val basketUpdateUseCase: ObserveCurrentBasketUseCase,
    private val paymentMethodsUseCase: PaymentMethodsUseCase,
    private val epayBalanceUseCase: EpayBalanceUseCase,
    private val ticketRestaurantBalanceUseCase: TicketRestaurantBalanceUseCase,
    private val loyaltyCardNumberUseCase: GetLoyaltyCardNumberFromPreferencesUseCase,
    private val basketStoreUseCase: GetServiceSelectionUseCase,
    private val removePromoCodeUseCase: CategoryRepository
) : ViewModel() {

    private val basketStateFlow: StateFlow<OnlinePaymentMethods>

    /**
     * Starts at 0L and is exposed only through the read-only view below.
     */
    private val balanceFlow = MutableStateFlow(0L)
    private val balanceFlow2 = balanceFlow.asStateFlow()

    private var loyaltyCardNumber: String? = null
    /**
     * Holds the coroutine started by onInit, so the observers launched inside it can be cancelled
     * together with it.
     */
    private var balanceJob: Job? = null
    /**
     * Starts as Loading, so onCardFidAmount does nothing until Success data is present.
     */
    private val loyaltyStateFlow = MutableStateFlow<Resource<LoyaltyState>>(Resource.Loading)
    private val isOnSiteFlow = MutableStateFlow(false)
    private val checkoutEventChannel = Channel<TicketRestaurantState>()
    /**
     * Set only when an entered amount reaches fidCodeAmountThreshold, so it stays pending while
     * the card code is checked.
     */
    private var onSiteAmount: Double? = null
    /**
     * Reset to false on every onCardFidAmount call.
     */
    private var allCardFidUsed: Boolean = false

    // From this amount on, the card code is checked before the amount is applied
    private val fidCodeAmountThreshold: Double

    /**
     * Loops over bus events for the whole life of viewModelScope. Each event is skipped unless the
     * validated loyalty amount is positive; with no loyalty data the amount becomes 0.0 and the
     * event is ignored.
     */
    fun listenCheckoutEventBus() {
        viewModelScope.launch {
            for (event in checkoutEventBus.events()) {
                val loyaltyState = loyaltyUiState.value.getDataOrNull()
                val amount = loyaltyState?.readAmountValidated() ?: 0.0
                if (amount <= 0.0) continue

                when (event) {
                    CheckoutEvent.CancelLoyaltyPaymentSuccess -> {
                        // return@launch leaves the whole listening coroutine, so missing slot or
                        // basket data stops all later event handling, not just this event.
                        val stepState = slotsState.value.getDataOrNull() ?: return@launch
                        // Clears the applied amount and the use-all flag, then reloads balances
                        // for the basket with 0L.
                        slotsState.update { Resource.Success(stepState.copy(amount = 0.0, useAllAmount = false)) }
                        loadBalancesForBasket(basketState.value.getDataOrNull() ?: return@launch, 0L)
                    }

                    CheckoutEvent.CancelLoyaltyPaymentFailed -> {
                        // Fetches the card balance again; a null result stores a balance of 0.0.
                        loyaltyUiState.value.getDataOrNull()?.readCardNumber()?.let { cardNumber ->
                            loyaltyCardBalanceUseCase(cardNumber).getOrNull().let { refreshedBalance ->
                                val stepState = slotsState.value.getDataOrNull() ?: return@launch
                                slotsState.update {
                                    Resource.Success(
                                        stepState.copy(
                                            balance = refreshedBalance?.let { balanceValue ->
                                                balanceValue.balanceValue
                                            } ?: 0.0
                                        )
                                    )
                                }
                            }
                        }
                        // Sent after the refresh attempt even when no card number is available.
                        navigationChannel.send(LoyaltyEvent.LoyaltyCreditRetained)
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Checks in this order: above the basket total, the full amount is applied; above the card
     * balance, hasError is set; otherwise the promo code is cleared and the amount goes on. For
     * example, with a balance of 20, an amount of 30 that is under the basket total only sets
     * hasError.
     */
    fun onCardFidAmount(amount: Double) {
        allCardFidUsed = false
        val loyaltyState = loyaltyStateFlow.value.getDataOrNull() ?: return

        if (isAmountAboveBasketTotal(amount)) {
            applyFullAmount(amount)
            return
        }

        if (amount > loyaltyState.readBalance()) {
            loyaltyStateFlow.update { Resource.Success(loyaltyState.copy(hasError = true)) }
            return
        }

        // Reached only after both checks pass, so a rejected amount keeps the promo code.
        removePromoCodeUseCase.clearPromoCode()

        // At or above the threshold the amount is stored and a code check is requested instead of
        // being applied now.
        if (amount >= fidCodeAmountThreshold) {
            onSiteAmount = amount
            viewModelScope.launch {
                navigationChannel.send(LoyaltyEvent.CheckFidCode(loyaltyState.readCardNumber()))
            }
        } else {
            viewModelScope.launch {
                applyCardFidAmount(amount, loyaltyState)
            }
        }
    }

    /**
     * Returns the Job so the caller can wait for or cancel the burn.
     */
    fun onEpayBurn(epayBurn: EpayBurn, fullAmount: Boolean): Job = viewModelScope.launch {
        processEpayBurn(epayBurn, fullAmount)
    }

    fun onInit() {
        balanceJob = viewModelScope.launch {
            // Load balances before starting the observers
            loadBalances()

            // Launched only after loadBalances returns, so observers start from loaded balances.
            launch { observeBasketChanges() }
            launch { observeLoyaltyChanges() }
            launch { observeOnSiteChanges() }
            launch { observeTicketRestaurantChanges() }
        }

        // Started outside balanceJob, so cancelling balanceJob does not stop event handling.
        listenCheckoutEventBus()
    }

}
