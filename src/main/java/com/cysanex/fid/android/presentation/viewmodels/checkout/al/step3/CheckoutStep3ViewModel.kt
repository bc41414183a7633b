package com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3

import app.basket4.hasSlotError
import app.checkout.state.EpayCardInUse
import app.checkout.state.EpayCardLoading
import app.checkout.state.EpayCardState
import app.checkout.state.LoyaltyState
import app.checkout.state.OnlinePaymentMethodAvailable
import app.checkout.state.OnlinePaymentMethodUnavailable
import app.checkout.state.OnlinePaymentMethods
import app.checkout.state.Payment4xAvailable
import app.checkout.state.PaymentAvailability
import app.checkout.state.PaymentMethodState
import app.checkout.state.TicketCardState
import app.checkout.state.TicketRestaurantInUse
import app.checkout.state.TicketRestaurantLoading
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.state.AddPromoCodeAlStep3State
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.state.RemovePromoCodeAlStep3State
import payment.state.EpayState
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.event.CheckoutStep3Events
import payment.state.TicketRestaurantState
import androidx.lifecycle.SavedStateHandle
import com.cysanex.fid.android.core.io.CheckoutUnknownCardError
import com.cysanex.fid.android.core.io.CheckoutUnsecuredCardError
import com.cysanex.fid.android.core.type.ValidatePaymentType
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.domain.events.checkout.CheckoutEvent
import com.cysanex.fid.android.domain.events.checkout.CheckoutEventBus
import com.cysanex.fid.android.domain.interactors.basket.AddPromoCodeUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.RemovePromoCodeUseCase
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase
import com.cysanex.fid.android.domain.interactors.basket.SynchronizeCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.checkout.EpayBalanceUseCase
import com.cysanex.fid.android.domain.interactors.checkout.PaymentMethodsUseCase
import com.cysanex.fid.android.domain.interactors.checkout.R2hCreateOrderUseCase
import com.cysanex.fid.android.domain.interactors.checkout.R2hInitPaymentUseCase
import com.cysanex.fid.android.domain.interactors.checkout.TicketRestaurantBalanceUseCase
import com.cysanex.fid.android.domain.interactors.checkout.ValidatePaymentUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardBalanceUseCase
import com.cysanex.fid.android.domain.interactors.order.IsEligibleToOnSitePaymentUseCase
import com.cysanex.fid.android.domain.interactors.service.GetRxhEligibilityUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.EpayBalanceException
import com.cysanex.fid.android.domain.models.EpayBurn
import com.cysanex.fid.android.domain.models.EpayError
import com.cysanex.fid.android.domain.models.TicketRestaurantBalanceException
import com.cysanex.fid.android.domain.models.TicketRestaurantError
import com.cysanex.fid.android.domain.models.TicketRestaurantBurn
import com.cysanex.fid.android.domain.models.service.models.OnSitePaymentType
import com.cysanex.fid.android.loyalty.domain.interactors.GetLoyaltyCardNumberFromPreferencesUseCase
import com.cysanex.fid.android.presentation.ui.checkout.common.toFeeSchedule
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.analytics.CheckoutStep3Analytics
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.state.PaymentType
import com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3.loadPaymentMethodsForInit
import com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3.onEpayBurn as processEpayBurn
import com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3.onTicketRestaurantAmountValidated as applyTicketRestaurantBurn
import com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3.resetStateForInit
import com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3.syncBasketForInit
import com.cysanex.fid.android.shared.extension.centsToEuros
import com.cysanex.fid.android.shared.extension.toCents
import resource.Resource
import resource.dataOrNull
import com.cysanex.fid.android.shared.util.throttle
import dagger.hilt.android.lifecycle.HiltViewModel
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the state of checkout step 3 (payment type, basket, loyalty points, Epay and Ticket
 * Restaurant balances, promo codes) and loads it as soon as it is created.
 */
@HiltViewModel
class CheckoutStep3ViewModel @Inject constructor(
    private val isEligibleToOnSitePaymentUseCase: IsEligibleToOnSitePaymentUseCase,
    private val retrieveBasketFromCacheUseCase: RetrieveBasketFromCacheUseCase,
    private val observeBasketUseCase: ObserveBasketUseCase,
    private val synchronizeCurrentBasketUseCase: SynchronizeCurrentBasketUseCase,
    private val paymentMethodsUseCase: PaymentMethodsUseCase,
    private val epayCardBalanceUseCase: EpayBalanceUseCase,
    private val ticketRestaurantBalanceUseCase: TicketRestaurantBalanceUseCase,
    private val getLoyaltyCardBalanceUseCase: GetLoyaltyCardBalanceUseCase,
    private val getLoyaltyCardNumberFromPreferencesUseCase: GetLoyaltyCardNumberFromPreferencesUseCase,
    private val getRxhEligibilityUseCase: GetRxhEligibilityUseCase,
    private val validatePaymentUseCase: ValidatePaymentUseCase,
    private val r2hCreateOrderUseCase: R2hCreateOrderUseCase,
    private val r2hInitPaymentUseCase: R2hInitPaymentUseCase,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val getServiceSelectedUseCase: GetServiceSelectionUseCase,
    val analytics: CheckoutStep3Analytics,
    private val checkoutEventBus: CheckoutEventBus,
    private val savedStateHandle: SavedStateHandle,
    private val addPromoCodeUseCase: AddPromoCodeUseCase,
    private val removePromoCodeUseCase: RemovePromoCodeUseCase,
) : ViewModel() {

    /** The step's tags, as the payment screens name them. */
    val checkoutNotifier get() = analytics

    private var hasPendingPayment = false
    private var onSiteAmount : Double? = null
    private var isOnSitePayment = false
    private var selectedPaymentMethodType: PaymentMethodType? = null
    private var selectedEpayBurn: EpayBurn? = null
    private var selectedTicketRestaurantBurn: TicketRestaurantBurn? = null
    private var isPaymentInProgress = false
    /** The whole loyalty balance waits for the card's secret code. */
    private var isFullUseChecked = false
    private var balanceJob: Job? = null
    private var eventBusJob: Job? = null
    private var loyaltyCardNumber: String? = null

    // internal state
    private val _loadingStateFlow = MutableStateFlow(false)
    val loadingFlow = _loadingStateFlow.asStateFlow()

    /**
     * Online is the default until something else is selected.
     */
    private val _paymentTypeFlow = MutableStateFlow<PaymentType>(PaymentType.Online)
    val paymentTypeFlow: StateFlow<PaymentType> = _paymentTypeFlow.asStateFlow()

    private val _promoCodeFlow = MutableStateFlow<String>("")
    val promoCodeFlow = _promoCodeFlow.asStateFlow()

    private val _onSitePaymentTypesStateFlow = MutableStateFlow<List<OnSitePaymentType>>(emptyList())
    val onSitePaymentTypesFlow = _onSitePaymentTypesStateFlow.asStateFlow()

    private val _paymentMethodsFlow = MutableStateFlow<OnlinePaymentMethods?>(null)
    val paymentMethodsFlow = _paymentMethodsFlow.asStateFlow()

    /**
     * Starts as Loading, so the screen shows loading until the first basket result is written.
     */
    private val _basketResultStateFlow = MutableStateFlow<Resource<Basket>>(Resource.Loading)
    val basketResult = _basketResultStateFlow.asStateFlow()
    /**
     * True only while basketResult holds Resource.Loading. Started eagerly in viewModelScope, so
     * it follows the basket result even with no collector; the false passed to stateIn is shown
     * only until the first mapped value arrives.
     */
    val basketLoadingFlow = _basketResultStateFlow.map { currentResult ->
        when (currentResult) {
            is Resource.Loading -> true
            else -> false
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * The remaining amount and balance read 0 until a load writes them, so 0 alone does not mean the load
     * finished.
     */
    private val _remainingAmountToPayFlow = MutableStateFlow(0L)
    val remainingAmountToPayFlow = _remainingAmountToPayFlow.asStateFlow()

    private val _balanceFlow = MutableStateFlow(0L)
    val balanceFlow = _balanceFlow.asStateFlow()

    private val _loyaltyStateFlow = MutableStateFlow<Resource<LoyaltyState>>(Resource.Loading)
    val loyaltyStateFlow = _loyaltyStateFlow.asStateFlow()

    private val _isSlotSelectingFlow = MutableStateFlow(false)
    val isSlotSelectingFlow = _isSlotSelectingFlow.asStateFlow()

    private val _fourXCbPaymentStateFlow = MutableStateFlow<PaymentAvailability?>(null)
    val paymentResultFlow = _fourXCbPaymentStateFlow.asStateFlow()

    private val _isEnabledFlow = MutableStateFlow(true)
    val isEnabledFlow = _isEnabledFlow.asStateFlow()

    // Epay
    private val _cardFlow = MutableStateFlow<EpayCardState?>(null)
    val cardFlow: StateFlow<EpayCardState?> = _cardFlow.asStateFlow()

    private val _ticketRestaurantStateFlow = MutableStateFlow<TicketCardState?>(null)
    val ticketRestaurantStateFlow = _ticketRestaurantStateFlow.asStateFlow()

    // Coupon code state flow
    private val _couponCodeFlow = MutableStateFlow<String?>(null)
    /**
     * Null until a coupon code is set, unlike promoCodeFlow, which starts as an empty string.
     */
    val couponCodeFlow: StateFlow<String?> = _couponCodeFlow.asStateFlow()

    /**
     * Buffered one-shot events: a send while nothing collects is kept until the screen collects,
     * and receiveAsFlow delivers each event to a single collector, unlike the StateFlows, which
     * replay their latest value.
     */
    internal val epayEventChannel = Channel<EpayState>(Channel.BUFFERED)
    val eventFlow = epayEventChannel.receiveAsFlow()

    internal val ticketRestaurantEventChannel = Channel<TicketRestaurantState>(Channel.BUFFERED)
    val errorFlow = ticketRestaurantEventChannel.receiveAsFlow()

    private val _checkoutEventChannel = Channel<CheckoutStep3Events>(Channel.BUFFERED)
    val checkoutEventFlow = _checkoutEventChannel.receiveAsFlow()

    private val _promoCodeResultFlow = MutableStateFlow<AddPromoCodeAlStep3State?>(null)
    val promoResultFlow = _promoCodeResultFlow.asStateFlow()

    private val _promoCodeErrorFlow = MutableStateFlow<RemovePromoCodeAlStep3State?>(null)
    val promoErrorFlow = _promoCodeErrorFlow.asStateFlow()

    // Throttled retry: cancels the running balance job and reloads the screen
    private var scanPaymentJob = throttle<Unit>(viewModelScope, 3000L) {
        // The running balance job is cancelled before reloading, so a result from the earlier load
        // cannot arrive after the new one.
        balanceJob?.cancel()
        onInit()
    }

    /**
     * onInit runs during construction, and initializers run top to bottom, so every flow and
     * channel it writes must stay declared above this block.
     */
    init {
        onInit()
    }

    /**
     * These are assigned only after init has called onInit, so anything reached from onInit during
     * construction still reads 0.0 here.
     */
    private val fullUseThreshold = 10.0
    private val maxAmount = 100.0

    /**
     * Loads the step: the state is reset, the basket synchronised, the loyalty card read, then
     * the payment methods loaded. The load runs in balanceJob, which a retry cancels first.
     */
    fun onInit() {
        balanceJob = viewModelScope.launch {
            resetStateForInit()
            syncBasketForInit()
            initLoyalty()
            loadPaymentMethodsForInit()
        }
        // Launched outside balanceJob, so a retry's cancel does not stop it.
        listenCheckoutEventBus()
    }

    fun retry() {
        // trySend never suspends, and its result is ignored, so an event the channel cannot take
        // is dropped.
        scanPaymentJob.trySend(Unit)
    }

    fun clearEpay() = viewModelScope.launch {
        val currentBasket = _basketResultStateFlow.value.dataOrNull() ?: return@launch
        val currentEpay = selectedEpayBurn ?: return@launch
        // The epay burn is zeroed before the recompute so it no longer counts.
        selectedEpayBurn = currentEpay.copy(burnAmountInCents = 0L)
        val balanceInEuros = _loyaltyStateFlow.value.dataOrNull()?.amountValidated ?: 0.0
        val currentCents = balanceInEuros.toCents() ?: 0L
        // isEnabledState is true only while payment methods are recomputed; an early return above
        // never touches it.
        _isEnabledFlow.value = true
        updatePaymentMethods(currentBasket, currentCents)
        _isEnabledFlow.value = false
    }

    suspend fun applyLoyaltyState(state: LoyaltyState) {
        _loyaltyStateFlow.update {
            // The loyalty state is reset even when no basket is loaded; only the recompute depends
            // on the basket.
            Resource.Success(state.copy(useAllAmount = false, hasError = false, isLoading = false))
        }
        val currentBasket = _basketResultStateFlow.value.dataOrNull() ?: return
        updatePaymentMethods(currentBasket, 0L)
    }

    fun clearLoyalty() = viewModelScope.launch {
        _loyaltyStateFlow.update { state ->
            state.dataOrNull()?.let { Resource.Success(it.copy(amountValidated = 0.0, useAllAmount = false)) } ?: state
        }
        val currentBasket = _basketResultStateFlow.value.dataOrNull() ?: return@launch
        _isEnabledFlow.value = true
        updatePaymentMethods(currentBasket, 0L)
        _isEnabledFlow.value = false
    }

    fun clearTicketRestaurant() = viewModelScope.launch {
        val currentBasket = _basketResultStateFlow.value.dataOrNull() ?: return@launch
        val currentTicketRestaurantBurn = selectedTicketRestaurantBurn ?: return@launch
        selectedTicketRestaurantBurn = currentTicketRestaurantBurn.copy(burnAmountInCents = 0L)
        val currentEpayAmount =
            (_loyaltyStateFlow.value.dataOrNull()?.amountValidated ?: 0.0).toCents() ?: 0L
        _isEnabledFlow.value = true
        // Unlike clearLoyalty, the validated loyalty amount is kept and only the ticket amount is
        // dropped.
        updatePaymentMethods(currentBasket, currentEpayAmount)
        _isEnabledFlow.value = false
    }

    /** The customer chose to pay online or in the store (which drops the loyalty amounts, in the background). */
    fun onPaymentTypeChoice(isPaymentOnline: Boolean) {
        isOnSitePayment = !isPaymentOnline
        // Without loyalty data, nothing is reset.
        _paymentTypeFlow.value = if (isPaymentOnline) PaymentType.Online else {
            viewModelScope.launch { applyLoyaltyState(_loyaltyStateFlow.value.dataOrNull() ?: return@launch) }
            PaymentType.OnSite
        }
        // Tracked on every call, even when the type does not change.
        if (isPaymentOnline) analytics.trackOnlinePaymentChosen() else analytics.trackOnSitePaymentChosen()
    }

    /**
     * Pays [amount] euros with the loyalty card: above the basket's total it shows the total as the most the card may
     * pay; above the card's balance it only flags the error; from [fullUseThreshold] on the amount waits for the card's
     * secret code (CheckFidCode); else it is validated at once.
     */
    fun onCardFidAmount(amount: Double) {
        // Reset first so that every early return below leaves the flag cleared.
        isFullUseChecked = false
        val loyaltyState = _loyaltyStateFlow.value.dataOrNull() ?: return
        // Checked before the balance check, so an amount above the basket total takes that path even when it exceeds
        // the card balance.
        if (isAmountAboveBasketTotal(amount)) {
            validateLoyaltyAmount(amount)
            return
        }
        if (amount > loyaltyState.balance) {
            _loyaltyStateFlow.update { Resource.Success(loyaltyState.copy(hasError = true)) }
            return
        }
        // Inclusive threshold. The amount is kept in onSiteAmount because it is applied only after the code check.
        if (amount >= fullUseThreshold) {
            onSiteAmount = amount
            viewModelScope.launch { _checkoutEventChannel.send(CheckoutStep3Events.CheckFidCode(loyaltyState.cardNumber)) }
        } else {
            viewModelScope.launch { validateCardFidAmount(amount, loyaltyState) }
        }
    }

    /**
     * Marks the loyalty amount as validated, then either asks to pay the whole order with the loyalty pot (FullFendaLix)
     * when the amount covers what is left to pay, or recomputes the payment methods for what remains.
     */
    private suspend fun validateCardFidAmount(amount: Double, loyaltyState: LoyaltyState) {
        // An amount above the balance is still marked validated; the error is carried in hasError.
        _loyaltyStateFlow.value = Resource.Success(loyaltyState.copy(amountValidated = amount, hasError = amount > loyaltyState.balance))
        // Without a loaded basket the loyalty state is still updated above, but the payment methods are not refreshed.
        val currentBasket = _basketResultStateFlow.value.dataOrNull() ?: return
        if (amount >= currentAmountInEuros()) {
            _loyaltyStateFlow.value = Resource.Success(
                loyaltyState.copy(amountValidated = amount, hasError = amount > loyaltyState.balance, useAllAmount = true)
            )
            _checkoutEventChannel.send(CheckoutStep3Events.FullFendaLix)
            return
        }
        updatePaymentMethods(currentBasket, getLoyaltyBalanceCents())
    }

    /**
     * Pays with the whole loyalty balance: capped by the basket's total when both the balance and what is left exceed it;
     * from [fullUseThreshold] on after the card's secret code; a balance that covers what is left pays the whole order
     * (FullFendaLix); else the balance is used and the payment methods recomputed for what remains.
     */
    fun onUseAllCardFidPressed() {
        val loyaltyState = _loyaltyStateFlow.value.dataOrNull() ?: return
        val balance = loyaltyState.balance
        val currentBasket = _basketResultStateFlow.value.dataOrNull() ?: return
        val maxFidAmount = currentBasket.amounts.totalUnrestrictedMonetaryAmountIncludingTaxes
        if (maxFidAmount != null && currentAmountInEuros() > maxFidAmount && balance > maxFidAmount) {
            validateLoyaltyAmount(balance)
        } else if (balance >= fullUseThreshold && currentAmountInEuros() >= fullUseThreshold) {
            // Set before the code check is asked, so it is already true when the code comes back.
            isFullUseChecked = true
            viewModelScope.launch { _checkoutEventChannel.send(CheckoutStep3Events.CheckFidCode(loyaltyState.cardNumber)) }
        } else if (balance >= currentAmountInEuros()) {
            viewModelScope.launch {
                // useAllAmount is set before FullFendaLix is sent, so anything reacting to the event reads it.
                _loyaltyStateFlow.value = Resource.Success(
                    loyaltyState.copy(useAllAmount = true, amountValidated = balance.coerceAtMost(currentAmountInEuros()))
                )
                _checkoutEventChannel.send(CheckoutStep3Events.FullFendaLix)
            }
        } else {
            viewModelScope.launch {
                _loyaltyStateFlow.value = Resource.Success(
                    loyaltyState.copy(useAllAmount = true, amountValidated = balance.coerceAtMost(currentAmountInEuros()))
                )
                updatePaymentMethods(currentBasket, getLoyaltyBalanceCents())
            }
        }
    }

    /** The card's secret code was checked: the amount that waited for it is applied. */
    fun onSecretCodeValidated() {
        // Validation is launched before FidCodeVerified is sent.
        validateAwaitingAmounts()
        viewModelScope.launch { _checkoutEventChannel.send(CheckoutStep3Events.FidCodeVerified) }
        analytics.trackSecretCodeValidated()
    }

    /**
     * After the secret code: the whole balance when it was asked (a balance that covers what is left pays the whole
     * order), else the amount that waited (cleared once applied).
     */
    fun validateAwaitingAmounts(): Job = viewModelScope.launch {
        val loyaltyState = _loyaltyStateFlow.value.dataOrNull() ?: return@launch
        if (!isFullUseChecked) {
            onSiteAmount?.let { awaitedAmount ->
                validateCardFidAmount(awaitedAmount, loyaltyState)
                onSiteAmount = null
            }
        } else {
            isFullUseChecked = false
            if (loyaltyState.balance < currentAmountInEuros()) {
                validateCardFidAmount(loyaltyState.balance, loyaltyState)
                return@launch
            }
            _loyaltyStateFlow.value = Resource.Success(loyaltyState.copy(useAllAmount = true))
            _checkoutEventChannel.send(CheckoutStep3Events.FullFendaLix)
        }
    }

    /** True when [amount] is above the basket's total (false while no basket or total is known). */
    private fun isAmountAboveBasketTotal(amount: Double): Boolean {
        val total = _basketResultStateFlow.value.dataOrNull()?.amounts?.totalUnrestrictedMonetaryAmountIncludingTaxes
        return total != null && amount > total
    }

    /** The basket's total becomes the most the card may pay when [loyaltyAmount] is above it; else that limit is cleared. */
    fun validateLoyaltyAmount(loyaltyAmount: Double) {
        // Silently does nothing until both the basket and the loyalty state hold loaded data.
        val basket = _basketResultStateFlow.value.dataOrNull() ?: return
        val loyaltyState = _loyaltyStateFlow.value.dataOrNull() ?: return
        val basketTotal = basket.amounts.totalUnrestrictedMonetaryAmountIncludingTaxes
        _loyaltyStateFlow.value = Resource.Success(
            loyaltyState.copy(maxUnrestrictedLoyaltyAmount = if (isAmountAboveBasketTotal(loyaltyAmount)) basketTotal else null)
        )
    }

    /**
     * Step 4's cancel of the loyalty payment: done, the loyalty amount is dropped and the methods recomputed; refused,
     * the card's balance is read again and the screen told the credit is kept. Events that come while no loyalty
     * amount is validated are ignored.
     */
    private fun listenCheckoutEventBus() {
        if (eventBusJob?.isActive == true) return
        eventBusJob = viewModelScope.launch {
            for (event in checkoutEventBus.events) {
                val amount = _loyaltyStateFlow.value.dataOrNull()?.amountValidated ?: 0.0
                if (amount <= 0.0) continue
                when (event) {
                    CheckoutEvent.CancelLoyaltyPaymentSuccess -> {
                        val loyaltyState = _loyaltyStateFlow.value.dataOrNull() ?: return@launch
                        _loyaltyStateFlow.update { Resource.Success(loyaltyState.copy(amountValidated = 0.0, useAllAmount = false)) }
                        updatePaymentMethods(_basketResultStateFlow.value.dataOrNull() ?: return@launch, 0L)
                    }

                    CheckoutEvent.CancelLoyaltyPaymentFailed -> {
                        _loyaltyStateFlow.value.dataOrNull()?.cardNumber?.let { cardNumber ->
                            val refreshedBalance = getLoyaltyCardBalanceUseCase(cardNumber).getOrNull()
                            val loyaltyState = _loyaltyStateFlow.value.dataOrNull() ?: return@launch
                            // A failed or empty balance refresh sets the balance to 0.0 rather than keeping the previous value.
                            _loyaltyStateFlow.update { Resource.Success(loyaltyState.copy(balance = refreshedBalance?.balance ?: 0.0)) }
                        }
                        // Sent even when there is no card number and the balance was not refreshed.
                        _checkoutEventChannel.send(CheckoutStep3Events.LoyaltyCreditRetained)
                    }

                    else -> Unit
                }
            }
        }
    }

    fun setHasPendingPayment(value: Boolean) {
        hasPendingPayment = value
    }

    fun cancelFullFendaLix() = viewModelScope.launch {
        // Cleared first, so it resets even without a basket.
        isPaymentInProgress = false
        // Only a loaded loyalty state is changed; any other state is kept as is.
        _loyaltyStateFlow.update { state ->
            val current = state.dataOrNull()
            if (current != null) Resource.Success(current.copy(hasError = false)) else state
        }

        val currentBasket = _basketResultStateFlow.value.dataOrNull() ?: return@launch
        updatePaymentMethods(currentBasket, 0L)
    }

    /**
     * Applies [promoCode] to the step's sub-basket: the basket the server answers becomes the step's, and its payment
     * methods are recomputed for what it leaves to pay.
     */
    fun applyPromoCode(promoCode: String) {
        viewModelScope.launch {
            _promoCodeResultFlow.update { AddPromoCodeAlStep3State.Loading }
            val subBasketId = _basketResultStateFlow.value.dataOrNull()?.reference?.id.orEmpty()
            addPromoCodeUseCase(AddPromoCodeUseCase.Param(subBasketId, promoCode)).fold(
                onSuccess = { basket ->
                    _basketResultStateFlow.value = Resource.Success(basket)
                    _promoCodeResultFlow.update { AddPromoCodeAlStep3State.Success }
                    updatePaymentMethods(basket, getLoyaltyBalanceCents())
                }, onFailure = { error ->
                    _promoCodeResultFlow.update { AddPromoCodeAlStep3State.Failure(error) }
                })
        }
    }

    /** Removes the sub-basket's promo code: the state is Loading, then Success or Failure. */
    fun removePromoCode() {
        viewModelScope.launch {
            _promoCodeErrorFlow.value = RemovePromoCodeAlStep3State.Loading
            removePromoCodeUseCase(_basketResultStateFlow.value.dataOrNull()?.reference?.id.orEmpty())
                .onSuccess { basket ->
                    _basketResultStateFlow.value = Resource.Success(basket)
                    _promoCodeErrorFlow.value = RemovePromoCodeAlStep3State.Success
                    updatePaymentMethods(basket, getLoyaltyBalanceCents())
                }.onFailure { error ->
                    _promoCodeErrorFlow.value = RemovePromoCodeAlStep3State.Failure(error)
                }
        }
    }

    /**
     * The gift card's balance: the card is loading, then in use with its balance (and EpayCardSuccess sent), or none,
     * with the error the service gave (UnknownError for any other failure).
     */
    fun getEpayCardBalance(cardNumber: String, cardPin: String) {
        viewModelScope.launch {
            _cardFlow.value = EpayCardLoading
            epayCardBalanceUseCase(cardNumber, cardPin).onSuccess { balance ->
                _cardFlow.value = EpayCardInUse(cardNumber = cardNumber, pinCode = cardPin, balance = balance ?: 0L)
                // Sent after cardFlow holds the new card, so a collector reacting to the success reads its balance.
                epayEventChannel.send(EpayState.EpayCardSuccess)
            }.onFailure {
                _cardFlow.value = null
                epayEventChannel.send(EpayState.EpayCardError((it as? EpayBalanceException)?.error ?: EpayError.UnknownError))
            }
        }
    }

    /**
     * The meal-voucher card's balance: only a balance strictly above maxAmount makes the card usable (in use, and
     * TicketRestaurantSuccess sent); a lower one is reported as insufficient, a failure with the service's error.
     */
    fun fetchTicketRestaurantBalance(cardNumber: String, expirationDate: String, cardPin: String) {
        viewModelScope.launch {
            _ticketRestaurantStateFlow.value = TicketRestaurantLoading
            ticketRestaurantBalanceUseCase(cardNumber, expirationDate).onSuccess { balance ->
                if (balance != null && balance > maxAmount) {
                    _ticketRestaurantStateFlow.value = TicketRestaurantInUse(
                        cardNumber = cardNumber,
                        pinCode = cardPin,
                        expirationDate = expirationDate,
                        balance = balance,
                    )
                    ticketRestaurantEventChannel.send(TicketRestaurantState.TicketRestaurantSuccess)
                } else {
                    _ticketRestaurantStateFlow.value = null
                    ticketRestaurantEventChannel.send(TicketRestaurantState.TicketRestaurantError(TicketRestaurantError.InsufficientBalance))
                }
            }.onFailure {
                _ticketRestaurantStateFlow.value = null
                val error = (it as? TicketRestaurantBalanceException)?.error ?: TicketRestaurantError.UnknownError
                ticketRestaurantEventChannel.send(TicketRestaurantState.TicketRestaurantError(error))
            }
        }
    }

    /** Pays [epayBurn] with the gift card (processEpayBurn), in the view model's scope. */
    fun onEpayBurn(epayBurn: EpayBurn, isPostOrderSubstitutionEnabled: Boolean): Job = viewModelScope.launch {
        processEpayBurn(epayBurn, isPostOrderSubstitutionEnabled)
    }

    /** Pays [ticketRestaurantBurn] with the meal-voucher card (applyTicketRestaurantBurn), in the view model's scope. */
    fun onTicketRestaurantAmountValidated(ticketRestaurantBurn: TicketRestaurantBurn, isPostOrderSubstitutionEnabled: Boolean): Job =
        viewModelScope.launch {
            applyTicketRestaurantBurn(ticketRestaurantBurn, isPostOrderSubstitutionEnabled)
        }

    internal fun setEpayBurn(epayBurn: EpayBurn?) {
        selectedEpayBurn = epayBurn
    }

    internal fun setTicketRestaurantBurn(ticketRestaurantBurn: TicketRestaurantBurn?) {
        selectedTicketRestaurantBurn = ticketRestaurantBurn
    }

    internal fun setLoading(type: PaymentMethodType, isLoading: Boolean) = updatePaymentMethod(type, isLoading)

    internal suspend fun resetState() {
        _basketResultStateFlow.value = Resource.Loading
        _paymentMethodsFlow.value = null
    }

    internal suspend fun syncBasket() {
        synchronizeCurrentBasketUseCase()
            .onSuccess { _basketResultStateFlow.value = Resource.Success(it) }
            .onFailure { _basketResultStateFlow.value = Resource.Error(it) }
        initAnalytics()
    }

    /**
     * An empty card number gives a disabled state with no balance lookup. A failed card-number or
     * balance lookup gives Resource.Error. A missing balance value counts as 0.0.
     */
    private suspend fun initLoyalty() {
        val loyaltyState: Resource<LoyaltyState> = getLoyaltyCardNumberFromPreferencesUseCase()
            .fold(
                onSuccess = { cardNumber ->
                    when {
                        // An empty card number means there is no card, so the balance is not
                        // queried.
                        cardNumber.isNullOrEmpty() -> Resource.Success(
                            LoyaltyState(hasLoyaltyCard = false, cardNumber = "", balance = 0.0)
                        )
                        else -> getLoyaltyCardBalanceUseCase(cardNumber)
                            .map { it.balance ?: 0.0 }
                            .fold(
                                onSuccess = { balance ->
                                    val store = getServiceSelectionUseCase().getOrNull()?.storeServiceValue
                                    val isLoyaltyEnabled = cardNumber.isNotEmpty() && store?.isLoyaltyActivated == true
                                    LoyaltyState(
                                        hasLoyaltyCard = isLoyaltyEnabled,
                                        cardNumber = cardNumber,
                                        balance = balance
                                    ).also { analytics.trackLoyaltyState(it) }.let { Resource.Success(it) }
                                },
                                onFailure = { Resource.Error(it) }
                            )
                    }
                },
                onFailure = { Resource.Error(it) }
            )

        // Without loyalty data, notify the screen before publishing the state
        if (loyaltyState.dataOrNull() == null) {
            // The event is sent before the state is published, and send can suspend if the buffer
            // is full.
            _checkoutEventChannel.send(CheckoutStep3Events.LoyaltyInitError)
            analytics.trackLoyaltyInitError()
        }
        _loyaltyStateFlow.value = loyaltyState
    }

    internal suspend fun loadPaymentMethods() {
        val basket = _basketResultStateFlow.value.dataOrNull() ?: return
        updatePaymentMethods(basket, getLoyaltyBalanceCents())
    }

    fun getLoyaltyBalanceCents(): Long {
        // Falls back to 0.0 while the loyalty state is not loaded or holds no validated amount.
        val amount = _loyaltyStateFlow.value.dataOrNull()?.amountValidated ?: 0.0
        // A null from toCents is also read as zero cents.
        return amount.toCents() ?: 0L
    }

    /** What remains to pay, in euros (the flow holds it in cents). */
    fun currentAmountInEuros(): Double =
        _remainingAmountToPayFlow.value.toDouble().centsToEuros()

    suspend fun updatePaymentMethods(basket: Basket, currentPoint: Long) {
        // Without a store selection or its service value, nothing is loaded and every flow keeps
        // its previous value.
        val targetStoreService = getServiceSelectionUseCase().getOrNull().let { storeSelection ->
            storeSelection?.storeServiceValue ?: return
        }

        paymentMethodsUseCase.loadFilteredPaymentMethods(
            currentPoint,
            basket.reference.id,
            isOnSitePayment,
            targetStoreService,
            null,
            selectedEpayBurn,
            selectedTicketRestaurantBurn,
        ).apply {
            if (this.isSuccess) {
                val getPaymentData = this.getOrThrow()
                // Each successful load resets this flag to false.
                _isEnabledFlow.update { false }
                _paymentMethodsFlow.value = OnlinePaymentMethodAvailable(
                    getPaymentData.paymentMethods.map {
                        PaymentMethodState(it.type)
                    },
                )
                // Holds the unscaled remaining amount, not a time value.
                _remainingAmountToPayFlow.value = getPaymentData.remainingAmountToPay.unscaledAmount
                _balanceFlow.value = getPaymentData.trdMaxPayableAmount

                // The 4x payment offer is only shown when the 4XCB method comes with a fee schedule
                val fourXCbMethod = getPaymentData.paymentMethods.firstOrNull { it.type == PaymentMethodType._4XCB }
                // When 4XCB is missing or has no schedule, the previous 4x state is kept rather than reset, and a
                // missing credit cost counts as 0.
                if (fourXCbMethod?.schedules != null) {
                    _fourXCbPaymentStateFlow.value = Payment4xAvailable(fourXCbMethod.schedules.toFeeSchedule(), fourXCbMethod.creditCostInCents ?: 0L)
                }
            }

            // On failure the methods fall back to unavailable, and the loyalty data is kept with
            // hasError set to true.
            this.exceptionOrNull()?.let {
                _paymentMethodsFlow.value = OnlinePaymentMethodUnavailable
                _loyaltyStateFlow.value.dataOrNull()?.let { loyaltyState ->
                    _loyaltyStateFlow.update {
                        Resource.Success(loyaltyState.copy(hasError = true))
                    }
                }
            }
        }
    }

    fun updatePaymentMethod(
        paymentMethodTypeValue: PaymentMethodType,
        waitingForResponse: Boolean
    ) {
        val oldState = _paymentMethodsFlow.value
        if (oldState is OnlinePaymentMethodAvailable) {
            // If the type is not in the current list, return without writing, so collectors see no
            // new emission.
            if (oldState.methods.none { it.paymentMethodType == paymentMethodTypeValue }) return
            // Retry until compareAndSet succeeds, so a state swapped in by another writer between
            // the read and the write is not silently overwritten.
            do {
                val currentState = _paymentMethodsFlow.value
                val updatedList = (currentState as? OnlinePaymentMethodAvailable ?: return)
                    .methods
                    .map { method ->
                        if (method.paymentMethodType == paymentMethodTypeValue) {
                            PaymentMethodState(paymentMethodTypeValue, waitingForResponse)
                        } else {
                            method
                        }
                    }
            } while (!_paymentMethodsFlow.compareAndSet(currentState, OnlinePaymentMethodAvailable(updatedList)))
        }
    }

    fun onValidatePayment(isPostOrderSubstitutionEnabled: Boolean, paymentMethodType: PaymentMethodType?) = viewModelScope.launch {
        _isSlotSelectingFlow.value = true
        paymentMethodType?.let {
            updatePaymentMethod(it, true)
        } ?: run { _isEnabledFlow.value = true }
        selectedPaymentMethodType = paymentMethodType
        synchronizeCurrentBasketUseCase().onSuccess { basket ->
            _basketResultStateFlow.value = Resource.Success(basket)
            // On-site payment bypasses the slot validity and slot-error checks.
            if (isOnSitePayment || (basket.slot.isBooked && !basket.hasSlotError())) confirmValidationPayment(basket, isPostOrderSubstitutionEnabled)
            else _checkoutEventChannel.send(CheckoutStep3Events.SlotError)
        }.onFailure { e ->
            _basketResultStateFlow.value = Resource.Error(e)
            // A failed synchronization disables the action, so a null method type does not leave
            // it enabled.
            _isEnabledFlow.value = false
        }

        // The basket call's result blocks run inline before this line, so the reset happens after
        // either outcome.
        _isSlotSelectingFlow.value = false

        paymentMethodType?.let {
            updatePaymentMethod(it, false)
        }
    }

    /**
     * Validates the order for the chosen payment type and reports the outcome through the event
     * channels. 4xCB skips validation and only opens its own form.
     */
    private suspend fun confirmValidationPayment(basket: Basket, isPostOrderSubstitutionEnabled: Boolean) {
        if (selectedPaymentMethodType == PaymentMethodType._4XCB) {
            // Nothing is emitted while the 4xCB availability is still null.
            _fourXCbPaymentStateFlow.value?.let { _checkoutEventChannel.send(CheckoutStep3Events.ShowPayment4xForm) }
        } else {
            val isOnSite = _paymentTypeFlow.value == PaymentType.OnSite
            val loyalty = _loyaltyStateFlow.value.dataOrNull()
            // Loyalty data that is not loaded counts as not using the full amount.
            val isLoyaltyUsed = loyalty?.useAllAmount ?: false
            val type = buildValidatePaymentType(
                isOnSite = isOnSite,
                isFullPayment = isLoyaltyUsed
            )
            validatePaymentUseCase.invoke(
                ValidatePaymentUseCase.Params(
                    validatePaymentType = type,
                    basket = basket,
                    isExpressPickup = false,
                    isPostOrderSubstitutionEnabled = isPostOrderSubstitutionEnabled,
                    storeService = getServiceSelectedUseCase().getOrNull()?.storeServiceValue,
                    paymentMethodsToDecrement = if (_paymentTypeFlow.value == PaymentType.Online) {
                        selectedPaymentMethodType?.let { listOf(it) }
                    } else {
                        null
                    },
                    epayBurn = selectedEpayBurn,
                    trdBurn = selectedTicketRestaurantBurn
                )
            ).fold(
                onSuccess = { paymentModel ->
                    _checkoutEventChannel.send(CheckoutStep3Events.PaymentConfirmed(paymentModel, basket.reference.id))
                },
                onFailure = { exception ->
                    when {
                        // Branch order decides which failure is reported. An Epay card takes
                        // precedence over restaurant tickets, and both take precedence over the
                        // exception type. So an unknown-card error with an Epay burn set is still
                        // reported as EpayCardCancelled.
                        selectedEpayBurn != null -> {
                            epayEventChannel.send(EpayState.EpayCardCancelled)
                        }

                        selectedTicketRestaurantBurn != null -> {
                            ticketRestaurantEventChannel.send(TicketRestaurantState.TicketRestaurantPaymentError)
                        }

                        exception is CheckoutUnknownCardError -> {
                            _checkoutEventChannel.send(CheckoutStep3Events.PaymentUnknownCardError)
                        }

                        exception is CheckoutUnsecuredCardError -> {
                            _checkoutEventChannel.send(CheckoutStep3Events.PaymentUnsecuredCardError)
                        }

                        else -> {
                            _checkoutEventChannel.send(CheckoutStep3Events.PaymentError)
                        }
                    }

                    _isEnabledFlow.value = false
                }
            )
        }
    }

    private fun buildValidatePaymentType(isOnSite: Boolean, isFullPayment: Boolean): ValidatePaymentType {
        return if (isOnSite) {
            // On-site validation carries no amount or loyalty card number.
            ValidatePaymentType.IsOnSite.instance
        } else {
            val currentLoyaltyState = _loyaltyStateFlow.value.dataOrNull()
            val amount = currentLoyaltyState?.run {
                // For a full payment the loyalty balance is capped at the amount left to pay. A
                // balance of 50 with 30 left to pay sends "30", and a balance of 20 sends "20".
                // Otherwise the already validated amount is used.
                if (isFullPayment) balance.coerceAtMost(currentAmountInEuros()) else amountValidated
            }?.toString() ?: "0"
            // Without loaded loyalty data the amount falls back to "0" and the card number is
            // null.
            ValidatePaymentType.InitPayment(amount, currentLoyaltyState?.cardNumber)
        }
    }

    private suspend fun initAnalytics() {
        val basket = retrieveBasketFromCacheUseCase().getOrNull()

        // setBasket is called even when the basket lookup fails, passing null. The amount is only
        // reported when a total is present.
        analytics.setBasket(basket)

        val basePrice = basket?.amounts?.totalMonetaryAmountIncludingTaxes
        if (basePrice != null) {
            analytics.setBasketAmount(
                basePrice.toFloat()
            )
        }
    }
}
