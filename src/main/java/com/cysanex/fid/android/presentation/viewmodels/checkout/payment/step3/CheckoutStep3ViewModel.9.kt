/*
 * Backs a checkout payment step: basket, loyalty, payment type and online method choices live in
 * state flows, and one-off outcomes go out through three channels. confirmValidationPayment reads
 * that shared state, either asks for the 4x form or runs the payment validation use case, and
 * sends the result to the channel matching the chosen payment means. The other public methods
 * change the shared state, mostly through compareAndSet retry loops, so a value replaced at the
 * same moment is re-read rather than lost.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3

import resource.Resource
import resource.getDataOrNull
import promocode.RemovePromoCodeState
import promocode.AddPromoCodeState
import app.checkout.state.EpayCardState
import app.checkout.state.LoyaltyState
import paymentstate.NoOnlinePaymentMethods
import app.checkout.state.OnlinePaymentMethodAvailable
import app.checkout.state.OnlinePaymentMethods
import app.checkout.state.PaymentAvailability
import app.checkout.state.PaymentMethodState
import domain.usecases.GetServiceSelectionUseCase
import app.fid.payment.LoyaltyEvent
import payment.state.EpayState
import payment.state.TicketRestaurantState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.core.io.CheckoutUnknownCardError
import com.cysanex.fid.android.core.io.CheckoutUnsecuredCardError
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.domain.interactors.basket.ObserveCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.BasketUpdateInteractor
import com.cysanex.fid.android.domain.interactors.checkout.EpayBalanceUseCase
import com.cysanex.fid.android.domain.interactors.checkout.PaymentMethodsUseCase
import com.cysanex.fid.android.domain.interactors.checkout.TicketRestaurantBalanceUseCase
import com.cysanex.fid.android.domain.interactors.checkout.ValidatePaymentUseCase
import com.cysanex.fid.android.domain.interactors.order.IsEligibleToOnSitePaymentUseCase
import com.cysanex.fid.android.domain.models.TicketRestaurantBurn
import com.cysanex.fid.android.domain.models.EpayBurn
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.loyalty.domain.interactors.GetLoyaltyCardNumberFromPreferencesUseCase
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.state.PaymentType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CheckoutStep3ViewModel @Inject constructor(
    private val isEligibleToOnSitePaymentUseCase: IsEligibleToOnSitePaymentUseCase,
    private val basketUseCase: BasketUpdateInteractor,
    private val basketUpdateUseCase: ObserveCurrentBasketUseCase,
    private val paymentMethodsUseCase: PaymentMethodsUseCase,
    private val epayBalanceUseCase: EpayBalanceUseCase,
    private val ticketRestaurantBalanceUseCase: TicketRestaurantBalanceUseCase,
    private val loyaltyCardNumberUseCase: GetLoyaltyCardNumberFromPreferencesUseCase,
    private val validatePaymentUseCase: ValidatePaymentUseCase,
    private val basketStoreUseCase: GetServiceSelectionUseCase
) : ViewModel() {

    /**
     * Stays null until a type is chosen; only Online makes validation send the selected online
     * method.
     */
    private val paymentType = MutableStateFlow<PaymentType?>(null)
    private val cardPinFlow: StateFlow<String> = MutableStateFlow("")

    /**
     * Passed unchanged to the validation use case; nothing shown here sets it to true.
     */
    private var hasPendingPayment = false
    /**
     * Created with Channel(), which is rendezvous by default, so each send suspends until a
     * collector takes the event.
     */
    private val eventChannel = Channel<LoyaltyEvent>()
    /**
     * Used only to report a cancelled Epay card after a failed validation.
     */
    private val eventChannel2 = Channel<EpayState>()
    /**
     * Used only to report a ticket restaurant payment error after a failed validation.
     */
    private val checkoutEventChannel = Channel<TicketRestaurantState>()

    /**
     * updatePaymentMethod does nothing while this holds NoOnlinePaymentMethods.
     */
    private val paymentMethods = MutableStateFlow<OnlinePaymentMethods>(NoOnlinePaymentMethods)

    private val basketFlow = MutableStateFlow<Resource<Basket>>(Resource.Idle())
    private val loadingState2 = MutableStateFlow(false).asStateFlow()
    private val balanceFlow = MutableStateFlow(0L)
    private val loyaltyStateFlow = MutableStateFlow<Resource<LoyaltyState>>(Resource.Idle())
    private val isOnSiteFlow = MutableStateFlow(false)

    private var loyaltyCardNumber: String? = null

    /**
     * A null value means the 4x form event is never sent, even when 4XCB is selected.
     */
    private val fourXCbPaymentState = MutableStateFlow<PaymentAvailability?>(null)
    private val isEnabledState = MutableStateFlow(false)
    private val isEnabledFlow = isEnabledState.asStateFlow()
    private val cardState = MutableStateFlow<EpayCardState?>(null)
    private val cardFlow = cardState.asStateFlow()
    /**
     * cardInfo and selectedCard go into the validation request and also decide which channel
     * reports a failure.
     */
    private var cardInfo: EpayBurn? = null
    private var selectedCard: TicketRestaurantBurn? = null
    private var selectedPaymentMethodType: PaymentMethodType? = null

    val addPromoCodeState: StateFlow<AddPromoCodeState>

    private lateinit var signalChannel: SendChannel<Unit>

    /**
     * A suspend function, so it must run in a coroutine; each send inside it waits for a
     * collector.
     */
    private suspend fun confirmValidationPayment(basket: Basket, isValidated: Boolean) {
        // The 4XCB choice bypasses the validation use case entirely and only asks for the 4x form.
        if (selectedPaymentMethodType == PaymentMethodType._4XCB) {
            fourXCbPaymentState.value?.let { eventChannel.send(LoyaltyEvent.ShowPayment4xForm) }
        } else {
            val isOnSite = paymentType.value == PaymentType.OnSite
            val loyalty = loyaltyStateFlow.value.getDataOrNull()
            // With no loyalty data loaded, loyalty counts as unused.
            val isLoyaltyUsed = loyalty?.readUseAllAmount() ?: false
            val type = buildValidatePaymentType(
                isOnSite = isOnSite,
                isLoyaltyUsed = isLoyaltyUsed
            )
            validatePaymentUseCase.invoke(
                ValidatePaymentUseCase.Params(
                    paymentType = type,
                    basket = basket,
                    hasPendingPayment = hasPendingPayment,
                    isValidated = isValidated,
                    dataLovalCardNumber = loyaltyCardNumber,
                    onlinePaymentMethods = if (paymentType.value == PaymentType.Online) {
                        // Gives a one-element list, or null when no method type has been selected
                        // yet.
                        selectedPaymentMethodType?.let { listOf(it) }
                    } else {
                        null
                    },
                    epayCardInfo = cardInfo,
                    selectedRestaurantTickets = selectedCard
                )
            ).fold(
                onSuccess = { paymentModel ->
                    eventChannel.send(LoyaltyEvent.PaymentConfirmed(paymentModel, basket.reference))
                },
                onFailure = { exception ->
                    when {
                        // Branches are tried in order: with Epay card info present, the cancel
                        // event is sent even if the exception is CheckoutUnknownCardError, and the
                        // typed card errors are only reached when neither card nor tickets are
                        // set.
                        cardInfo != null -> {
                            eventChannel2.send(EpayState.EpayCardCancelled)
                        }

                        selectedCard != null -> {
                            checkoutEventChannel.send(TicketRestaurantState.TicketRestaurantPaymentError)
                        }

                        exception is CheckoutUnknownCardError -> {
                            eventChannel.send(LoyaltyEvent.PaymentUnknownCardError)
                        }

                        exception is CheckoutUnsecuredCardError -> {
                            eventChannel.send(LoyaltyEvent.PaymentUnsecuredCardError)
                        }

                        else -> {
                            eventChannel.send(LoyaltyEvent.PaymentError)
                        }
                    }

                    isEnabledState.value = false
                }
            )
        }
    }



    /**
     * Marks one online method as waiting or not by swapping in a new list; other entries are kept
     * as the same objects.
     */
    fun updatePaymentMethod(
        paymentMethodTypeValue: PaymentMethodType,
        waitingForResponse: Boolean
    ) {
        val oldState = paymentMethods.value
        if (oldState is OnlinePaymentMethodAvailable) {
            // Returns early when no entry has this type, so the flow is not rewritten for an
            // unknown method.
            if (oldState.methodsList.none { it.paymentMethodTypeValue == paymentMethodTypeValue }) return
            // Rebuilds the list from the latest value and retries if another writer changed it in
            // between; if the state is no longer OnlinePaymentMethodAvailable, it gives up.
            do {
                val tmpState = paymentMethods.value
                val updatedList = (tmpState as? OnlinePaymentMethodAvailable ?: return)
                    .methodsList
                    .map { method ->
                        if (method.paymentMethodTypeValue == paymentMethodTypeValue) {
                            // The replacement entry is built from only the type and the waiting
                            // flag.
                            PaymentMethodState(paymentMethodTypeValue, waitingForResponse)
                        } else {
                            method
                        }
                    }
            } while (!paymentMethods.compareAndSet(tmpState, OnlinePaymentMethodAvailable(updatedList)))
        }
    }

    /**
     * Sets the promo state to Loading, then to Success or Error(error) depending on the removal
     * result.
     */
    fun deletePromoCode() {
        viewModelScope.launch {
            // The loop ignores the old value, so it acts as a plain assignment written in the same
            // retry form as the other updates.
            do {
                val oldValue = promoErrorState.value
            } while (!promoErrorState.compareAndSet(oldValue, RemovePromoCodeState.Loading))
            // When the basket holds no data, the fallback reference is passed instead of failing
            // here.
            removePromoCodeUseCase(
                basketState.value.getDataOrNull()?.reference ?: ""
            ).onSuccess {
                do {
                    val oldValue = promoErrorState.value
                } while (!promoErrorState.compareAndSet(oldValue, RemovePromoCodeState.Success))
            }.onFailure { error ->
                do {
                    val oldValue = promoErrorState.value
                } while (!promoErrorState.compareAndSet(oldValue, RemovePromoCodeState.Error(error)))
            }
        }
    }

    /**
     * Returns silently if either the basket or the loyalty data is not loaded yet.
     */
    fun validateLoyaltyAmount(loyaltyAmount: Double) {
        val basket = basketFlow.value.getDataOrNull() ?: return
        val basketTotal = basket.amounts2.total
        val loyaltyStateValue = loyaltyStateFlow.value.getDataOrNull() ?: return
        // The local name reads "below", but its value is whatever isAmountAboveBasketTotal
        // returns; true keeps the total, false clears it.
        val isAmountBelowTotal = isAmountAboveBasketTotal(loyaltyAmount)
        do {
            val oldValue = loyaltyStateFlow.value
            // The copy starts from the snapshot taken before the loop, so a retry reapplies the
            // same change to that snapshot. For example, with a basket total of 25.0 and a true
            // check, basketTotal becomes 25.0; otherwise it becomes null. The result is always
            // stored as Resource.Success.
            val newLoyaltyState = loyaltyStateValue.copy(
                basketTotal = if (isAmountBelowTotal) {
                    basketTotal
                } else {
                    null
                }
            )
        } while (!loyaltyStateFlow.compareAndSet(oldValue, Resource.Success(newLoyaltyState)))
    }
}
