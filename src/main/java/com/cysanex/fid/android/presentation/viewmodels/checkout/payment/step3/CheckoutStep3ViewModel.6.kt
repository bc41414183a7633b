package com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3

import analytics.CategoryRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.basket.ApplyPromotionCode
import com.cysanex.fid.android.domain.interactors.basket.BasketUpdateInteractor
import com.cysanex.fid.android.domain.interactors.basket.ObserveCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.checkout.EpayBalanceUseCase
import com.cysanex.fid.android.domain.interactors.checkout.PaymentMethodsUseCase
import com.cysanex.fid.android.domain.interactors.checkout.TicketRestaurantBalanceUseCase
import com.cysanex.fid.android.domain.interactors.order.IsEligibleToOnSitePaymentUseCase
import com.cysanex.fid.android.domain.models.TicketRestaurantBurn
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.loyalty.domain.interactors.GetLoyaltyCardNumberFromPreferencesUseCase
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.state.PaymentType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.fid.payment.LoyaltyEvent
import app.checkout.state.LoyaltyState
import app.checkout.state.OnlinePaymentMethods
import resource.Resource
import resource.dataOrNull
import domain.usecases.GetServiceSelectionUseCase

// Part of the checkout step 3 view model: the payment type choice, the secret code
// validation, the ticket restaurant amount validation and the full use of the card FID balance.
@HiltViewModel
class CheckoutStep3ViewModel @Inject constructor(
    val isEligibleToOnSitePaymentUseCase: IsEligibleToOnSitePaymentUseCase,
    val basketUseCase: BasketUpdateInteractor,
    val basketUpdateUseCase: ObserveCurrentBasketUseCase,
    val paymentMethodsUseCase: PaymentMethodsUseCase,
    val epayBalanceUseCase: EpayBalanceUseCase,
    val ticketRestaurantBalanceUseCase: TicketRestaurantBalanceUseCase,
    val loyaltyCardNumberUseCase: GetLoyaltyCardNumberFromPreferencesUseCase,
    val basketStoreUseCase: GetServiceSelectionUseCase,
    val analytics: CategoryRepository,
    val basketRepository: ApplyPromotionCode,
) : ViewModel() {

    var isFullUseChecked: Boolean

    val isLoading: MutableStateFlow<Boolean>
    val paymentType: MutableStateFlow<PaymentType>

    val _paymentMethods: MutableStateFlow<OnlinePaymentMethods>

    val _basket: MutableStateFlow<Resource<Basket>>

    val loadingState: StateFlow<Boolean>

    val _loyaltyCardBalance: MutableStateFlow<Long>

    val _loyaltyState: MutableStateFlow<Resource<LoyaltyState>>

    // Lowest amount from which the full card FID use needs the secret code
    val minimumFullUseAmount: Double

    fun onPaymentTypeChoice(isPaymentOnline: Boolean) {
        // The type switches to OnSite at once, and the basket is reset in the background. Without
        // loyalty data, the basket is left unchanged.
        paymentType.value = if (isPaymentOnline) PaymentType.Online else {
            viewModelScope.launch {
                val loyaltyState = _loyaltyState.value.dataOrNull() ?: return@launch
                setBasketForCurrentLoyaltyAmounts(loyaltyState)
            }
            PaymentType.OnSite
        }
        // Tracking fires on every call, even when the type does not change.
        if (isPaymentOnline) analytics.trackOnlinePaymentChosen() else analytics.trackOnSitePaymentChosen()
    }

    /**---- Secret code usage ----*/

    fun onSecretCodeValidated() {
        // Validation runs synchronously, before the launched coroutine sends FidCodeVerified.
        validateAwaitingAmounts()
        viewModelScope.launch { loyaltyFlow.send(LoyaltyEvent.FidCodeVerified) }
        analytics.trackSecretCodeValidated()
    }

    /**---- Ticket restaurant usage ----*/

    fun onTicketRestaurantAmountValidated(
        ticketRestaurantBurn: TicketRestaurantBurn,
        isThresholdReached: Boolean,
    ): Job = viewModelScope.launch {
        // The Job is returned so callers can wait for the burn to be applied or cancel it.
        applyTicketRestaurantBurn(ticketRestaurantBurn, isThresholdReached)
    }

    /**---- Card fid full use ----*/

    fun onUseAllCardFidPressed() {
        // Both the loyalty data and the basket must be loaded; otherwise the press does nothing.
        val loyaltyState = _loyaltyState.value.dataOrNull() ?: return
        val balance = loyaltyState.readBalance()
        val basket = _basket.value.dataOrNull() ?: return
        val maxFidAmount = basket.getAmounts2().getStampsCount()
        // This branch is checked first, so when the basket caps the amount, the capped case wins
        // even if the secret code branch would also match.
        if (maxFidAmount != null && remainingAmountToPay() > maxFidAmount && balance > maxFidAmount) {
            setFidAmount(balance)
        } else if (balance >= minimumFullUseAmount && remainingAmountToPay() >= minimumFullUseAmount) {
            // The flag is set before the code check is requested, so it is already true when the
            // event is handled.
            isFullUseChecked = true
            viewModelScope.launch {
                loyaltyFlow.send(
                    LoyaltyEvent.CheckFidCode(scannedCode = loyaltyState.readCardNumber())
                )
            }
        } else if (isFullFendaLixPossible(balance)) {
            viewModelScope.launch {
                // The state is marked as validated before FullFendaLix is sent, so anything
                // reacting to the event reads useAllAmount as true.
                _loyaltyState.update {
                    val resource = Resource.Success(
                        loyaltyState.copy(useAllAmount = true, isAmountValidated = true)
                    )
                    resource
                }
                loyaltyFlow.send(LoyaltyEvent.FullFendaLix)
            }
        } else {
            // If the balance has a fraction of a cent, toLong drops it: 12.345 becomes 1234 cents.
            viewModelScope.launch {
                // amount in cents
                updateBasket(basket, (balance * 100).toLong())
            }
        }
    }
}
