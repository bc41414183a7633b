/*
 * Holds the state of the third checkout payment step and hands it to the UI as read-only flows. On
 * creation it starts copying the current basket into a state flow. validateCardFidAmount reads
 * that flow before it either flags a full loyalty payment or refreshes the payment methods from an
 * amount in cents. Epay balance checks run in the view-model scope, move the card state through
 * loading to an in-use card or null, and publish a one-off success or error event. One-off events
 * travel through buffered channels, while lasting state sits in state flows returned by the getter
 * methods.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkout.state.EpayCardInUse
import checkout.EpayCardLoading
import app.checkout.state.EpayCardState
import app.checkout.state.LoyaltyState
import app.checkout.state.OnlinePaymentMethods
import app.checkout.state.PaymentAvailability
import app.checkout.state.TicketCardState
import app.fid.payment.LoyaltyEvent
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.domain.interactors.basket.BasketUpdateInteractor
import com.cysanex.fid.android.domain.interactors.basket.ApplyPromotionCode
import com.cysanex.fid.android.domain.interactors.basket.ObserveCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.checkout.EpayBalanceUseCase
import com.cysanex.fid.android.domain.interactors.checkout.PaymentMethodsUseCase
import com.cysanex.fid.android.domain.interactors.checkout.TicketRestaurantBalanceUseCase
import com.cysanex.fid.android.domain.interactors.checkout.ValidatePaymentUseCase
import com.cysanex.fid.android.domain.interactors.order.IsEligibleToOnSitePaymentUseCase
import com.cysanex.fid.android.domain.models.EpayBalanceException
import com.cysanex.fid.android.domain.models.EpayError
import com.cysanex.fid.android.domain.models.TicketRestaurantBurn
import com.cysanex.fid.android.domain.models.EpayBurn
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.service.models.OnSitePaymentType
import com.cysanex.fid.android.loyalty.domain.interactors.GetLoyaltyCardNumberFromPreferencesUseCase
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.state.PaymentType
import com.cysanex.fid.android.shared.extension.toCents
import dagger.hilt.android.lifecycle.HiltViewModel
import events.CheckoutEventBus
import javax.inject.Inject
import kotlin.math.roundToLong
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import payment.state.EpayState
import payment.state.EpayState.EpayCardError
import payment.state.EpayState.EpayCardSuccess
import payment.state.TicketRestaurantState
import promo.AddPromoCodeState
import promo.RemovePromoCodeState
import resource.Resource
import resource.getValueOrNull
import domain.usecases.GetServiceSelectionUseCase

/**
 * Hilt builds this view model with its use cases, the checkout event bus and the promotion code
 * applier injected, and the LongParameterList suppression covers that constructor.
 */
@Suppress("LongParameterList")
@HiltViewModel
class CheckoutStep3ViewModel @Inject constructor(
    private val paymentMethodsUseCase: PaymentMethodsUseCase,
    private val basketUpdateUseCase: ObserveCurrentBasketUseCase,
    private val basketUseCase: BasketUpdateInteractor,
    private val loyaltyCardNumberUseCase: GetLoyaltyCardNumberFromPreferencesUseCase,
    private val epayBalanceUseCase: EpayBalanceUseCase,
    private val ticketRestaurantBalanceUseCase: TicketRestaurantBalanceUseCase,
    private val validatePaymentUseCase: ValidatePaymentUseCase,
    private val basketStoreUseCase: GetServiceSelectionUseCase,
    private val isEligibleToOnSitePaymentUseCase: IsEligibleToOnSitePaymentUseCase,
    private val checkoutEventBus: CheckoutEventBus,
    private val basketRepository: ApplyPromotionCode,
) : ViewModel() {
    private val loadingStateFlow: StateFlow<Boolean> = MutableStateFlow(false)
    private val paymentTypeFlow: StateFlow<PaymentType> = MutableStateFlow<PaymentType>(PaymentType.None)
    private val cardPinFlow: StateFlow<String> = MutableStateFlow("")
    /**
     * The mutable list stays private, and getOnSitePaymentTypesFlow hands out only its asStateFlow
     * view, so callers cannot change it.
     */
    private val onSitePaymentTypes = MutableStateFlow<List<OnSitePaymentType>>(emptyList())
    private val onSitePaymentTypesFlow: StateFlow<List<OnSitePaymentType>> = onSitePaymentTypes.asStateFlow()
    private val basketStateFlow: StateFlow<OnlinePaymentMethods> = MutableStateFlow(OnlinePaymentMethods())
    private val loadingState2: StateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Starts in Loading, so observers see no loyalty state until validateCardFidAmount writes a
     * Success, and getLoyaltyBalanceCents counts every other state as zero.
     */
    private val loyaltyStateFlow = MutableStateFlow<Resource<LoyaltyState>>(Resource.Loading())
    /**
     * Read-only view returned by getBasketUpdates, and it carries loyalty state, not a basket.
     */
    private val basketUpdates = loyaltyStateFlow.asStateFlow()
    /**
     * Null means no Epay card is in use, and getEpayCardBalance moves it through EpayCardLoading
     * to EpayCardInUse or back to null.
     */
    private val cardFlow = MutableStateFlow<EpayCardState?>(null)
    private val isEnabledState = MutableStateFlow(false)
    private val paymentResultFlow: StateFlow<PaymentAvailability> = MutableStateFlow(PaymentAvailability())
    private val promoResultState = MutableStateFlow(AddPromoCodeState())
    private val promoErrorState = MutableStateFlow(RemovePromoCodeState())
    private val countdownTimer = MutableStateFlow(30L)
    private val countdownFlow = countdownTimer.asStateFlow()
    /**
     * Starts at 0, and pointsFlow is the read-only view that getPointsFlow returns.
     */
    private val balanceFlow = MutableStateFlow(0L)
    private val pointsFlow = balanceFlow.asStateFlow()
    private val couponCode = MutableStateFlow("")
    private val couponCodeFlow = couponCode.asStateFlow()
    /**
     * With a buffered channel, sends usually don't suspend, and an event sent before anyone
     * collects waits in the buffer, while receiveAsFlow hands each event to a single collector
     * only.
     */
    private val eventChannel = Channel<LoyaltyEvent>(Channel.BUFFERED)

    private val eventFlow = eventChannel.receiveAsFlow()
    /**
     * Carries the outcome of each getEpayCardBalance call and is read through getEventFlow2.
     */
    private val eventChannel2 = Channel<EpayState>(Channel.BUFFERED)
    private val eventFlow2 = eventChannel2.receiveAsFlow()
    private val checkoutEventChannel = Channel<TicketRestaurantState>(Channel.BUFFERED)
    private val errorFlow = checkoutEventChannel.receiveAsFlow()

    private val isOnSiteFlow = MutableStateFlow(false)
    private val isSlotSelectingFlow = isOnSiteFlow.asStateFlow()
    private val ticketRestaurantStateFlow = MutableStateFlow(TicketCardState())
    private val ticketCardFlow = ticketRestaurantStateFlow.asStateFlow()
    private val promoResultFlow = promoResultState.asStateFlow()
    /**
     * Stays in Loading until observeBasket gets its first emission, and until it holds a basket
     * validateCardFidAmount only updates the loyalty state.
     */
    private val basketFlow = MutableStateFlow<Resource<Basket>>(Resource.Loading())
    private val basketResult = basketFlow.asStateFlow()
    private val promoErrorFlow = promoErrorState.asStateFlow()

    private var selectedPaymentMethodType: PaymentMethodType? = null

    private var onSiteAmount: Double? = null
    private var allCardFidUsed: Boolean = false
    private var cardInfo: EpayBurn? = null
    private var selectedCard: TicketRestaurantBurn? = null

    init {
        // Collection runs in viewModelScope, so it ends when the view model is cleared.
        viewModelScope.launch { observeBasket() }
    }
    private suspend fun observeBasket() {
        // Every emission, whether a basket or a loading or error Resource, replaces the stored
        // value whole.
        basketUpdateUseCase.invoke().collect { basket ->
            basketFlow.value = basket
        }
    }

    // Marks the requested loyalty amount as validated, then either switches to a full loyalty
    // payment when the amount reaches the threshold or refreshes the payment methods.
    suspend fun validateCardFidAmount(amount: Double, loyaltyState: LoyaltyState) {
        // An amount equal to the balance is not an error, and 20.0 against a balance of 15.0 sets
        // hasError, yet validation and the steps below still go ahead.
        val hasError = amount > loyaltyState.readBalance()
        // Builds the new value from the passed loyaltyState, not from the flow's current value, so
        // whatever the flow held before is dropped.
        loyaltyStateFlow.update {
            Resource.Success(loyaltyState.copy(hasError = hasError, isValidated = true))
        }

        // If basketFlow holds no basket value, the method stops here, with only the loyalty state
        // changed.
        val basket = basketFlow.value.getValueOrNull() ?: return

        // Above the threshold, the payment methods are not recomputed at all.
        if (isAmountAboveThreshold(amount)) {
            loyaltyStateFlow.update {
                Resource.Success(loyaltyState.copy(hasError = hasError, isValidated = true, useAllAmount = true))
            }
            // The send runs in its own coroutine, so this function returns without waiting for the
            // event to be queued.
            viewModelScope.launch {
                eventChannel.send(LoyaltyEvent.FullFendaLix)
            }
            return
        }
        // Converts to cents by rounding to the nearest cent, so 12.5 gives 1250.
        updatePaymentMethods(basket, (100 * amount).roundToLong())
    }

    /**
     * Turns the last validated loyalty amount into cents.
     */
    fun getLoyaltyBalanceCents(): Long {
        // A state other than Success, or no validated amount, counts as 0.0.
        val amount = loyaltyStateFlow.value.getValueOrNull()?.readAmountValidated() ?: 0.0
        // Falls back to 0 when toCents gives null.
        return amount.toCents() ?: 0L
    }

    /**
     * Returns at once and reports only through cardFlow and eventFlow2.
     */
    fun getEpayCardBalance(cardNumber: String, cardPin: String) {
        viewModelScope.launch {
            // Set before the request, so the UI can show loading while the balance call runs.
            cardFlow.value = EpayCardLoading
            epayBalanceUseCase(cardNumber, cardPin).onSuccess { balance ->
                cardFlow.value = EpayCardInUse(
                    cardNumber = cardNumber,
                    cardPin = cardPin,
                    remainingBalance = balance,
                )
                // Sent after the card state is written, so a collector reacting to the event
                // already finds the card in cardFlow.
                eventChannel2.send(EpayCardSuccess)
            }.onFailure { it: Throwable ->
                cardFlow.value = null
                // The card has just been cleared to null, and only an EpayBalanceException
                // supplies a specific error, while any other failure becomes UnknownError.
                val epayError =
                    (it as? EpayBalanceException)?.epayError() ?: EpayError.UnknownError

                eventChannel2.send(
                    EpayCardError(
                        epayError
                    )
                )
            }
        }
    }

    /**
     * This getter and those below return the flows typed as StateFlow or Flow, so callers can
     * observe them but not write to them.
     */
    fun getBasketResult(): StateFlow<Resource<Basket>> {
        return basketResult
    }

    fun getCardFlow(): StateFlow<EpayCardState?> {
        return cardFlow
    }

    fun getEventFlow2(): Flow<EpayState> {
        return eventFlow2
    }

    fun getCouponCodeFlow(): StateFlow<String> {
        return couponCodeFlow
    }

    fun getLoadingStateFlow(): StateFlow<Boolean> {
        return loadingStateFlow
    }

    fun getLoadingState2(): StateFlow<Boolean> {
        return loadingState2
    }

    fun getBasketUpdates(): StateFlow<Resource<LoyaltyState>> {
        return basketUpdates
    }

    fun getOnSitePaymentTypesFlow(): StateFlow<List<OnSitePaymentType>> {
        return onSitePaymentTypesFlow
    }

    fun getCardPinFlow(): StateFlow<String> {
        return cardPinFlow
    }

    /**
     * Returns the online payment methods state, which starts as a default OnlinePaymentMethods().
     */
    fun fennoVexFlow(): StateFlow<OnlinePaymentMethods> {
        return basketStateFlow
    }

    fun getPaymentResultFlow(): StateFlow<PaymentAvailability> {
        return paymentResultFlow
    }

    fun getIsSlotSelectingFlow(): StateFlow<Boolean> {
        return isSlotSelectingFlow
    }

    fun getPaymentTypeFlow(): StateFlow<PaymentType> {
        return paymentTypeFlow
    }

    fun getPointsFlow(): StateFlow<Long> {
        return pointsFlow
    }

    /**
     * Returns the promo-code removal state, which starts as a default RemovePromoCodeState().
     */
    fun getPromoErrorFlow(): StateFlow<RemovePromoCodeState> {
        return promoErrorFlow
    }

}
