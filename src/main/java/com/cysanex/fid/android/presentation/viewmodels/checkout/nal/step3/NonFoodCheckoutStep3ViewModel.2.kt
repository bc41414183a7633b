/*
 * The view model runs a checkout payment step: it loads the current basket, the loyalty card and
 * its balance, and the filtered online payment methods, then lets the user apply loyalty, epay and
 * ticket restaurant amounts before validating the payment. Each amount change goes back through
 * updatePaymentMethods, with loyalty euros turned into cents and the stored epay and ticket
 * restaurant burns sent along; that call refreshes the method list, the remaining amount, the
 * validated amounts and the 4x fee data. Screen state is exposed as StateFlows, and one-shot
 * outcomes go out through three buffered channels. Loyalty amounts at or above
 * minimalCardFidAmount wait in awaitingAmount or isUsingAllCardFid until onSecretCodeValidated is
 * called.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.event.NonFoodCheckoutStep3Event
import payment.state.EpayState
import payment.state.TicketRestaurantState
import com.cysanex.fid.android.domain.interactors.basket.GetCurrentHomeDlvNalAndMktpBasketsUseCase
import app.checkout.state.EpayCardInUse
import app.checkout.state.EpayCardLoading
import app.checkout.state.EpayCardState
import app.checkout.state.LoyaltyState
import app.checkout.state.OnlinePaymentMethodAvailable
import app.checkout.state.OnlinePaymentMethods
import app.checkout.state.OnlinePaymentMethodUnavailable
import app.checkout.state.Payment4xAvailable
import app.checkout.state.Payment4xNotEligible
import app.checkout.state.PaymentAvailability
import app.checkout.state.PaymentMethodState
import app.checkout.state.TicketCardState
import app.checkout.state.TicketRestaurantInUse
import app.checkout.state.TicketRestaurantLoading
import com.cysanex.fid.android.core.io.CheckoutUnknownCardError
import com.cysanex.fid.android.core.io.CheckoutUnsecuredCardError
import com.cysanex.fid.android.core.io.Payment4xNotEligibleError
import com.cysanex.fid.android.core.type.ValidatePaymentType
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.domain.events.checkout.CheckoutEvent
import com.cysanex.fid.android.domain.interactors.checkout.EpayBalanceUseCase
import com.cysanex.fid.android.domain.interactors.checkout.PaymentMethodsUseCase
import com.cysanex.fid.android.domain.interactors.checkout.TicketRestaurantBalanceUseCase
import com.cysanex.fid.android.domain.interactors.checkout.ValidatePaymentUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetCardFidAndBalanceNonFoodUseCase
import com.cysanex.fid.android.domain.models.EpayBalanceException
import com.cysanex.fid.android.domain.models.EpayBurn
import com.cysanex.fid.android.domain.models.EpayError
import com.cysanex.fid.android.domain.models.Payment4xUserData
import com.cysanex.fid.android.domain.models.TicketRestaurantBalanceException
import com.cysanex.fid.android.domain.models.TicketRestaurantBurn
import com.cysanex.fid.android.domain.models.TicketRestaurantError
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.remoteconfig.RemoteConfigTag
import com.cysanex.fid.android.presentation.models.AmountScaler
import com.cysanex.fid.android.presentation.ui.checkout.common.toFeeSchedule
import com.cysanex.fid.android.shared.extension.centsToEuros
import com.cysanex.fid.android.shared.extension.toCents
import com.cysanex.fid.android.shared.util.throttle
import dagger.hilt.android.lifecycle.HiltViewModel
import com.cysanex.fid.android.domain.events.checkout.CheckoutEventBus
import loyalty.model.FidelityCardAndBalance
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.math.roundToLong
import app.analytics.mapping2.basketAnalytics
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import resource.Resource
import resource.dataOrNull
import com.cysanex.fid.android.presentation.viewmodels.checkout.nal.step3.analytics.NalCheckoutStep3Analytics

/**
 * Constructing the class already does work: it reads the current basket and starts the init
 * coroutines and the checkout event bus listener.
 */
@HiltViewModel
class NonFoodCheckoutStep3ViewModel @Inject constructor(
    private val getCurrentHomeDlvNalAndMktpBasketsUseCase: GetCurrentHomeDlvNalAndMktpBasketsUseCase,
    private val paymentMethodsUseCase: PaymentMethodsUseCase,
    private val epayCardBalanceUseCase: EpayBalanceUseCase,
    private val ticketRestaurantBalanceUseCase: TicketRestaurantBalanceUseCase,
    private val getCardFidAndBalanceNonFoodUseCase: GetCardFidAndBalanceNonFoodUseCase,
    private val validatePaymentUseCase: ValidatePaymentUseCase,
    private val checkRemoteConfigUseCase: CheckRemoteConfigUseCase,
    private val checkoutEventBus: CheckoutEventBus,
    val analytics: NalCheckoutStep3Analytics,
) : ViewModel() {

    /**
     * Stays null until the first payment methods load finishes; afterwards it is either the
     * available list or OnlinePaymentMethodUnavailable.
     */
    private val _paymentMethods: MutableStateFlow<OnlinePaymentMethods?> = MutableStateFlow(null)
    val paymentMethods = _paymentMethods.asStateFlow()

    /**
     * Set to Success only in initBasketPayments, from initialBasket; the amount handlers read its
     * data and return early while it is still Loading.
     */
    private val _basket: MutableStateFlow<Resource<Basket>> = MutableStateFlow(Resource.Loading)
    val basket = _basket.asStateFlow()

    /**
     * Holds data.remainingToPay in cents from the last payment methods
     * load, not the loyalty card balance. remainingAmountToPayInEuros() converts it, e.g. 2350 → 23.5.
     */
    private val _remainingAmountToPay = MutableStateFlow(0L)
    val remainingAmountToPay = _remainingAmountToPay.asStateFlow()

    /**
     * Filled from data.trdMaxPayableAmount on each successful payment methods load, so it holds
     * the payable maximum and not the card balance that getTicketRestaurantBalance fetches.
     */
    private val _ticketRestaurantBalance = MutableStateFlow(0L)
    val ticketRestaurantBalance = _ticketRestaurantBalance.asStateFlow()

    /**
     * Loading until initLoyalty finishes, and Error if that load fails; most later updates go
     * through dataOrNull, so they do nothing while the state is Loading or Error.
     */
    private val _loyaltyState: MutableStateFlow<Resource<LoyaltyState>> =
        MutableStateFlow(Resource.Loading)
    val loyaltyState = _loyaltyState.asStateFlow()

    /**
     * Null until a load returns 4x schedules; a failed validation can set it to
     * Payment4xNotEligible, and a later load with schedules sets Payment4xAvailable again.
     */
    private val _payment4xState = MutableStateFlow<PaymentAvailability?>(null)
    val payment4xState = _payment4xState.asStateFlow()

    /**
     * Starts true and turns false on the first successful payment methods load; the clear and burn
     * handlers set it true around their reload and false afterwards.
     */
    private val _processing: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val processing = _processing.asStateFlow()

    /**
     * Moves from null to EpayCardLoading to EpayCardInUse; a failed balance check puts it back to
     * null.
     */
    private val _epayBalance = MutableStateFlow<EpayCardState?>(null)
    val epayBalance: StateFlow<EpayCardState?> = _epayBalance.asStateFlow()

    private val _ticketRestaurantState = MutableStateFlow<TicketCardState?>(null)
    val ticketRestaurantState: StateFlow<TicketCardState?> = _ticketRestaurantState.asStateFlow()
    /**
     * The buffered channels let one-shot events wait until the screen collects them; with
     * receiveAsFlow each event goes to a single collector.
     */
    private val _events = Channel<NonFoodCheckoutStep3Event>(Channel.BUFFERED)
    val events: Flow<NonFoodCheckoutStep3Event> = _events.receiveAsFlow()

    private val _epayEvents = Channel<EpayState>(Channel.BUFFERED)
    val epayEvents: Flow<EpayState> = _epayEvents.receiveAsFlow()

    private val _ticketRestaurantEvents = Channel<TicketRestaurantState>(Channel.BUFFERED)
    val ticketRestaurantEvents: Flow<TicketRestaurantState> = _ticketRestaurantEvents.receiveAsFlow()

    /**
     * Read once, synchronously, at construction; init, validation and the analytics calls all use
     * this snapshot and do not read later basket changes.
     */
    private val initialBasket: Basket? =
        getCurrentHomeDlvNalAndMktpBasketsUseCase().firstOrNull()


    /**
     * Loyalty amount in euros that is held back while the secret code is checked;
     * validateAwaitingAmounts applies it and then clears it.
     */
    private var awaitingAmount: Double? = null
    /**
     * Set when "use all" needs the secret code; validateAwaitingAmounts checks it before
     * awaitingAmount and clears it, and onCardFidAmount and cancelFullFendaLix also clear it.
     */
    private var isUsingAllCardFid = false

    /**
     * Overwritten on each onValidatePayment call and sent as the single entry of
     * paymentMethodsToDecrement; null sends no list.
     */
    private var selectedPaymentMethod: PaymentMethodType? = null
    /**
     * The stored burns are passed to every payment methods load and to validation, so a burn
     * applied once stays in effect until it is replaced or zeroed.
     */
    private var epayBurn: EpayBurn? = null
    private var ticketRestaurantBurn: TicketRestaurantBurn? = null
    /**
     * Lets a retry cancel the coroutines started by the previous onInit.
     */
    private var initJob: Job? = null

    // Throttled re-initialisation of the screen
    private val retryChannel = throttle<Unit>(viewModelScope, 3000) {
        // Cancels only the previous init coroutines. The event bus listener is started once at
        // construction and is kept across retries.
        initJob?.cancel()
        onInit()
    }


    /**
     * Runs after the properties declared above it but before minimalCardFidAmount and
     * minimalTicketRestaurantAmount are assigned; the init path does not read those two.
     */
    init {
        onInit()
        listenCheckoutEventBus()
    }

    /**
     * Loyalty amounts in euros from this value upward need the secret code; for example 10.0 asks
     * for the code and 9.99 is applied at once.
     */
    private val minimalCardFidAmount = 10.0
    /**
     * Compared with the returned balance using <=, so a balance of exactly 100.0 is rejected as
     * insufficient.
     */
    private val minimalTicketRestaurantAmount = 100.0

    /**
     * Returns false while the basket is not loaded or has no unrestricted total, so the basket
     * limit applies only when a total is known; the comparison is strict, so an amount equal to
     * the total passes.
     */
    private fun exceedsBasketTotal(amount: Double): Boolean {
        val total = _basket.value.dataOrNull()
            ?.amounts
            ?.totalUnrestrictedMonetaryAmountIncludingTaxes ?: return false
        return amount > total
    }

    /**
     * Compares inclusively in euros: with remainingAmountToPay at 2350 cents, an amount of 23.5
     * counts as fully covering the rest.
     */
    private fun isAmountCoveredByCardFid(amount: Double): Boolean {
        return amount >= remainingAmountToPayInEuros()
    }

    private fun remainingAmountToPayInEuros(): Double {
        return remainingAmountToPay.value.toDouble().centsToEuros()
    }

    /**
     * The listener runs for as long as viewModelScope and reacts only to the two loyalty
     * cancellation results.
     */
    private fun listenCheckoutEventBus() {
        viewModelScope.launch {
            // A continue below skips only the current event; later bus events are still handled
            // by this listener.
            for (event in checkoutEventBus.events) {
                // Read from the current state at each event, so an event that arrives after the
                // validated amount has been reset to zero is ignored.
                val amountValidated =
                    loyaltyState.value.dataOrNull()?.amountValidated ?: 0.0
                // Events are skipped while no loyalty amount is validated
                if (amountValidated <= 0.0) continue
                when (event) {
                    // Reloads the card data so the balance shown matches the card again, then
                    // tells the screen that the credit was kept.
                    CheckoutEvent.CancelLoyaltyPaymentFailed -> {
                        initLoyalty()
                        _events.send(NonFoodCheckoutStep3Event.LoyaltyCreditRetained)
                    }

                    // Clears the validated amount and the use-all flag first, so the reload below
                    // and later events see no loyalty in use.
                    CheckoutEvent.CancelLoyaltyPaymentSuccess -> {
                        // With no loyalty data, only this one event is skipped.
                        val currentState = _loyaltyState.value.dataOrNull() ?: continue
                        _loyaltyState.update {
                            Resource.Success(
                                currentState.copy(
                                    amountValidated = 0.0,
                                    useAllAmount = false
                                )
                            )
                        }
                        val basket = _basket.value.dataOrNull() ?: continue
                        // Passing 0 loyalty cents makes the reload compute the remaining amount
                        // and methods without any loyalty credit.
                        updatePaymentMethods(basket, 0L)
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Stores the new job before its children start, so a retry that follows cancels this run.
     */
    private fun onInit() {
        initJob = viewModelScope.launch {
            // The step's screen view is tracked once per init, including each retry.
            initialBasket?.let { basket -> analytics.trackScreen(basket.basketAnalytics()) }
            launch { initBasketPayments() }
            launch { initLoyalty() }
            // These three run as children of initJob, so a retry cancels any still running.
            launch { resetPaymentTracking() }
        }
    }

    private suspend fun initLoyalty() {
        getCardFidAndBalanceNonFoodUseCase()
            .onFailure { throwable ->
                _events.send(NonFoodCheckoutStep3Event.LoyaltyInitError)
                analytics.tagLoyaltyUnavailable()
                _loyaltyState.value = Resource.Error(throwable)
            }.onSuccess { fidelityCard: FidelityCardAndBalance ->
                val loyaltyState = LoyaltyState(
                    hasLoyaltyCard = fidelityCard.cardFidNumber.isNotEmpty(),
                    cardNumber = fidelityCard.cardFidNumber,
                    balance = fidelityCard.cardFidBalance.toDoubleOrNull() ?: 0.0
                )
                analytics.tagUserCardStatus(loyaltyState = loyaltyState)
                _loyaltyState.value = Resource.Success(loyaltyState)
            }
    }

    suspend fun initBasketPayments() {
        // Without a current non-food basket, _basket stays Loading and no payment methods are
        // requested.
        val basket = initialBasket ?: return
        // Publishing the basket before the load lets the amount handlers read it while the methods
        // are still loading.
        _basket.value = Resource.Success(basket)
        updatePaymentMethods(basket)
    }


    /**
     * userLoyaltyAmount is in cents. A success publishes the filtered methods, the remaining
     * amount, the ticket restaurant maximum, the scaled loyalty amount, the in-use epay and ticket
     * restaurant amounts and the 4x fees; a failure marks the methods unavailable and only ends
     * the loyalty loading state, leaving the other flows as they were.
     */
    private suspend fun updatePaymentMethods(
        basket: Basket,
        userLoyaltyAmount: Long = 0L,
    ) {
        paymentMethodsUseCase.loadFilteredPaymentMethods(
            userLoyaltyAmount,
            basket.reference.id,
            false,
            null,
            null,
            epayBurn,
            ticketRestaurantBurn
        ).onSuccess { data ->
            _processing.value = false
            // A copy is filtered so data.paymentMethods stays whole; the 4x fee data below is
            // read from the unfiltered list.
            val backAvailableTypes = data.paymentMethods.toMutableList()
            // 4x CB is only offered when the remote config enables it
            if (backAvailableTypes.any { it.type == PaymentMethodType._4XCB }) {
                // A failed remote config check gives null from getOrNull, which counts as
                // disabled.
                val is4XCBEnabled = checkRemoteConfigUseCase(
                    RemoteConfigEnabledUseCase.RemoteConfigParams(RemoteConfigTag.Payment4x)
                ).getOrNull() == true

                if (!is4XCBEnabled) {
                    backAvailableTypes.removeIf { it.type == PaymentMethodType._4XCB }
                }
            }

            // The entries are rebuilt from the types alone, so any per-method loading state set by
            // updatePaymentMethodSelection is replaced.
            _paymentMethods.value = OnlinePaymentMethodAvailable(
                methods = backAvailableTypes.map { paymentMethod ->
                    PaymentMethodState(paymentMethod.type)
                }
            )

            // Only the unscaled amount is kept; the rest of the class reads it as cents.
            _remainingAmountToPay.value =
                data.remainingAmountToPay.unscaledAmount
            _ticketRestaurantBalance.value = data.trdMaxPayableAmount
            // The copy is taken from the loyalty snapshot read here, and isLoading is cleared so
            // the loading started by validateCardFidAmount ends with the response.
            _loyaltyState.value.dataOrNull()?.apply {
                _loyaltyState.update {
                    Resource.Success(
                        copy(
                            amountValidated = AmountScaler.fromMinorUnits(
                                data.loyaltyProcessedAmount.unscaledAmount, data.loyaltyProcessedAmount.scale),
                            isLoading = false
                        )
                    )
                }
            }

            // Only a card in use gets the processed amount; a loading or null state is kept as it
            // is.
            _epayBalance.update {
                if (it is EpayCardInUse) {
                    it.copy(amountValidatedInCents = data.epayProcessedAmount)
                } else it
            }

            _ticketRestaurantState.update {
                if (it is TicketRestaurantInUse) {
                    it.copy(amountValidatedInCents = data.trdProcessedAmount)
                } else it
            }


            // Handle 4x CB data
            val cb4xInfo = data.paymentMethods.firstOrNull { it.type == PaymentMethodType._4XCB }
            // Without schedules the previous 4x state is kept; a missing credit cost is shown as 0
            // cents.
            if (cb4xInfo?.schedules != null) {
                _payment4xState.value = Payment4xAvailable(
                    monthlyFees = cb4xInfo.schedules.toFeeSchedule(),
                    creditCostInCents = cb4xInfo.creditCostInCents ?: 0L
                )
            }
        }.onFailure {
            // Loyalty loading ends here too, so the loyalty field does not stay busy after a
            // failed load.
            _paymentMethods.value = OnlinePaymentMethodUnavailable
            _loyaltyState.value.dataOrNull()?.let { loyaltyState ->
                _loyaltyState.update {
                    Resource.Success(
                        loyaltyState.copy(
                            isLoading = false
                        )
                    )
                }
            }
        }
    }

    /**
     * Does nothing unless the list is available and contains the method; only the matching entry
     * is replaced, and the order is kept.
     */
    private fun updatePaymentMethodSelection(method: PaymentMethodType, isLoading: Boolean) {
        val paymentStateInfo = _paymentMethods.value
        val refreshMethods = paymentStateInfo as? OnlinePaymentMethodAvailable ?: return
        val methods = refreshMethods.methods
        if (methods.none { it.paymentMethodType == method }) return
        _paymentMethods.update {
            OnlinePaymentMethodAvailable(
                methods = methods.map { paymentMethodStateInfo ->
                    if (paymentMethodStateInfo.paymentMethodType == method) {
                        PaymentMethodState(method, isLoading)
                    } else {
                        paymentMethodStateInfo
                    }
                }
            )
        }
    }

    /**
     * With a basket total of 40.0, an amount of 55.0 sets maxUnrestrictedLoyaltyAmount to 40.0,
     * while 35.0 sets it to null.
     */
    private fun updateLoyaltyWithBasketLimit(amount: Double) {
        val basket = _basket.value.dataOrNull() ?: return
        val basketLimit = basket.amounts.totalUnrestrictedMonetaryAmountIncludingTaxes
        val loyaltyState = _loyaltyState.value.dataOrNull() ?: return
        val exceedsBasket = exceedsBasketTotal(amount)
        _loyaltyState.update {
            // A null maxUnrestrictedLoyaltyAmount clears a limit shown earlier once the amount fits the basket
            // again.
            Resource.Success(loyaltyState.copy(maxUnrestrictedLoyaltyAmount = if (exceedsBasket) basketLimit else null))
        }
    }


    /**
     * hasError is set when the amount is above the balance, and isLoading is set before the
     * reload. If the basket is missing, the method returns and the state stays loading. The
     * full-cover branch copies the loyaltyState argument again, so the hasError and isLoading
     * values set just before are replaced by that argument's values.
     */
    private suspend fun validateCardFidAmount(amount: Double, loyaltyState: LoyaltyState) {
        _loyaltyState.update {
            Resource.Success(loyaltyState.copy(hasError = (amount > loyaltyState.balance), isLoading = true))
        }
        val basket = _basket.value.dataOrNull() ?: return

        // With 2350 cents remaining, 30.0 takes the full-cover branch and 12.5 is sent as 1250
        // cents.
        val isFullFendaLix = isAmountCoveredByCardFid(amount)

        if (isFullFendaLix) {
            _loyaltyState.update { Resource.Success(loyaltyState.copy(useAllAmount = true)) }
            viewModelScope.launch { _events.send(NonFoodCheckoutStep3Event.FullFendaLix) }
        } else {
            // Euros become cents by rounding to the nearest cent, e.g. 12.5 → 1250.
            updatePaymentMethods(basket, (100 * amount).roundToLong())
        }
    }

    /**
     * Launched in its own coroutine, so it returns before the amount is applied; the use-all case
     * is handled before any held amount.
     */
    private fun validateAwaitingAmounts() = viewModelScope.launch {
        val currentState = _loyaltyState.value.dataOrNull() ?: return@launch
        if (isUsingAllCardFid) {
            _loyaltyState.update { Resource.Success(currentState.copy(useAllAmount = true)) }
            isUsingAllCardFid = false
            // With a balance of 15.0 and 23.5 remaining, the whole 15.0 is applied; with a balance
            // of 30.0, only FullFendaLix is sent.
            if (!isAmountCoveredByCardFid(currentState.balance)) {
                validateCardFidAmount(currentState.balance, currentState)
            } else {
                viewModelScope.launch {
                    _events.send(NonFoodCheckoutStep3Event.FullFendaLix)
                }
            }
        } else {
            awaitingAmount?.let {
                validateCardFidAmount(it, currentState)
                // Cleared only after validation has finished, so it still holds the amount while
                // the reload runs.
                awaitingAmount = null
            }
        }
    }

    /**
     * Builds the loyalty amount as a Double string: with use-all, a balance of 40.0 and 23.5
     * remaining give "23.5"; otherwise amountValidated is used, for example "10.0"; with no
     * loyalty data it is "0".
     */
    fun buildInitPaymentType(useAllAmount: Boolean): ValidatePaymentType {
        val loyalty = loyaltyState.value.dataOrNull()
        val userLoyaltyAmount = loyalty?.let {
            when {
                useAllAmount -> it.balance.coerceAtMost(remainingAmountToPayInEuros()).toString()

                else -> it.amountValidated.toString()
            }
        } ?: "0"
        return ValidatePaymentType.InitPayment(
            userLoyaltyAmount = userLoyaltyAmount,
            loyaltyCardNumber = loyalty?.cardNumber
        )
    }


    // --- EPAY ---
    fun getEpayCardBalance(cardNumber: String, cardPin: String) {
        // Each call resets the state to loading. A non-null balance stores the card number, PIN
        // and balance and sends a success event; any other result clears the state and maps
        // anything but EpayBalanceException to UnknownError.
        viewModelScope.launch {
            _epayBalance.value = EpayCardLoading
            val result = epayCardBalanceUseCase(cardNumber, cardPin)
            val balance = result.getOrNull()
            if (balance != null) {
                _epayBalance.value = EpayCardInUse(
                    cardNumber = cardNumber,
                    pinCode = cardPin,
                    balance = balance
                )
                _epayEvents.send(EpayState.EpayCardSuccess)
            } else {
                _epayBalance.value = null
                val error = (result.exceptionOrNull() as? EpayBalanceException)?.error
                    ?: EpayError.UnknownError
                _epayEvents.send(EpayState.EpayCardError(error))
            }

        }
    }

    // --- TICKET RESTAURANT ---
    fun getTicketRestaurantBalance(cardNumber: String, expirationDate: String, cardPin: String) {
        // Only the card number and expiry date go to the balance call; the PIN is kept in
        // TicketRestaurantInUse. Failures not raised as TicketRestaurantBalanceException are
        // reported as UnknownError.
        viewModelScope.launch {
            _ticketRestaurantState.value = TicketRestaurantLoading
            val result = ticketRestaurantBalanceUseCase(cardNumber, expirationDate)
            val balance = result.getOrNull()
            if (balance != null) {
                if (balance <= minimalTicketRestaurantAmount) {
                    _ticketRestaurantState.value = null
                    _ticketRestaurantEvents.send(
                        TicketRestaurantState.TicketRestaurantError(
                            error = TicketRestaurantError.InsufficientBalance
                        )
                    )
                } else {
                    _ticketRestaurantState.value = TicketRestaurantInUse(
                        cardNumber,
                        cardPin,
                        expirationDate,
                        balance = balance
                    )
                    _ticketRestaurantEvents.send(TicketRestaurantState.TicketRestaurantSuccess)
                }

            } else {
                val error = (result.exceptionOrNull() as? TicketRestaurantBalanceException)?.error
                    ?: TicketRestaurantError.UnknownError
                _ticketRestaurantState.value = null
                _ticketRestaurantEvents.send(
                    TicketRestaurantState.TicketRestaurantError(
                        error = error
                    )
                )
            }
        }
    }

    /**
     * Does nothing without a basket or an existing burn; reloads with the currently validated
     * loyalty amount so the loyalty credit is kept.
     */
    fun clearEpay(): Job = viewModelScope.launch {
        val basket = _basket.value.dataOrNull() ?: return@launch
        // The burn is kept with a zero amount rather than cleared, so epayBurn stays non-null;
        // later validation failures only take the epay error branch for a non-zero burn.
        val currentBurn = epayBurn ?: return@launch
        epayBurn = currentBurn.copy(burnAmountInCents = 0L)
        // The validated loyalty amount in euros is turned into cents, and a null result counts as
        // 0.
        val loyaltyAmount =
            (_loyaltyState.value.dataOrNull()?.amountValidated ?: 0.0).toCents() ?: 0L
        _processing.value = true
        updatePaymentMethods(basket, loyaltyAmount)
        _processing.value = false
    }

    /**
     * Same flow as clearEpay, for the ticket restaurant burn.
     */
    fun clearTicketRestaurant(): Job = viewModelScope.launch {
        val basket = _basket.value.dataOrNull() ?: return@launch
        val currentBurn = ticketRestaurantBurn ?: return@launch
        // Keeping a zero burn rather than null leaves ticketRestaurantBurn set, while its zero
        // amount skips the ticket restaurant error branch in confirmValidationPayment.
        ticketRestaurantBurn = currentBurn.copy(burnAmountInCents = 0L)
        val loyaltyAmount =
            (_loyaltyState.value.dataOrNull()?.amountValidated ?: 0.0).toCents() ?: 0L
        _processing.value = true
        updatePaymentMethods(basket, loyaltyAmount)
        _processing.value = false
    }

    /**
     * Reloads with zero loyalty cents without editing the loyalty state directly; the success path
     * then rewrites amountValidated from the response.
     */
    fun clearLoyalty(): Job = viewModelScope.launch {
        val basket = _basket.value.dataOrNull() ?: return@launch
        _processing.value = true
        updatePaymentMethods(basket, 0L)
        _processing.value = false
    }

    fun onEpayBurn(epayBurn: EpayBurn): Job = viewModelScope.launch {
        // The burn is stored before the basket check, so it is kept for later loads even when no
        // basket is loaded yet.
        this@NonFoodCheckoutStep3ViewModel.epayBurn = epayBurn
        val basket = _basket.value.dataOrNull() ?: return@launch
        val loyaltyAmount =
            (_loyaltyState.value.dataOrNull()?.amountValidated ?: 0.0).toCents() ?: 0L
        _processing.value = true
        updatePaymentMethods(basket, loyaltyAmount)
        _processing.value = false
        // EpayIdle is sent only after the reload finishes, whatever its result.
        _epayEvents.send(EpayState.EpayIdle)
    }

    fun onTicketRestaurantAmountValidated(ticketRestaurantBurn: TicketRestaurantBurn): Job = viewModelScope.launch {
        // The burn is stored before the basket check, as in onEpayBurn.
        this@NonFoodCheckoutStep3ViewModel.ticketRestaurantBurn = ticketRestaurantBurn
        val basket = _basket.value.dataOrNull() ?: return@launch
        val loyaltyAmount =
            (_loyaltyState.value.dataOrNull()?.amountValidated ?: 0.0).toCents() ?: 0L
        _processing.value = true
        updatePaymentMethods(basket, loyaltyAmount)
        _processing.value = false
        // The acknowledgement follows the reload, whatever its result.
        _ticketRestaurantEvents.send(TicketRestaurantState.TicketRestaurantAmountAcknowledged)
    }

    /**
     * Checks run in order: basket limit, then balance, then the code threshold. With a basket
     * total of 40.0 and a balance of 30.0, 45.0 shows the basket limit, 35.0 sets hasError, 15.0
     * asks for the code and 5.0 is applied at once.
     */
    fun onCardFidAmount(amountInEuro: Double) {
        isUsingAllCardFid = false
        val loyaltyState = _loyaltyState.value.dataOrNull() ?: return
        if (exceedsBasketTotal(amountInEuro)) {
            updateLoyaltyWithBasketLimit(amountInEuro)
            return
        }
        if (amountInEuro > loyaltyState.balance) {
            _loyaltyState.update { Resource.Success(loyaltyState.copy(hasError = true)) }
            return
        }
        analytics.tagOnLoyaltyValidateAmount()
        // Amounts from the minimal card fid amount need the secret code first
        if (amountInEuro >= minimalCardFidAmount) {
            // Kept until onSecretCodeValidated; a later onCardFidAmount call that asks for the
            // code again replaces it.
            awaitingAmount = amountInEuro
            viewModelScope.launch { _events.send(NonFoodCheckoutStep3Event.CheckFidCode(loyaltyState.cardNumber)) }
        } else {
            viewModelScope.launch { validateCardFidAmount(amountInEuro, loyaltyState) }
        }
    }

    /**
     * With the remaining amount and the balance both above the basket total, the basket limit is
     * shown. Otherwise the code is asked for when both the balance and the remaining amount are at
     * least 10.0; then a balance that covers the rest is used in full without the code; otherwise
     * the smaller balance is applied directly.
     */
    fun onUseAllCardFidPressed() {
        val loyaltyState = _loyaltyState.value.dataOrNull() ?: return
        val balance = loyaltyState.balance
        val basket = _basket.value.dataOrNull() ?: return
        val basketLimit = basket.amounts.totalUnrestrictedMonetaryAmountIncludingTaxes
        if (basketLimit != null && remainingAmountToPayInEuros() > basketLimit && balance > basketLimit) {
            updateLoyaltyWithBasketLimit(balance)
        } else if (balance >= minimalCardFidAmount && remainingAmountToPayInEuros() >= minimalCardFidAmount) {
            // The flag is read by validateAwaitingAmounts once the code is checked.
            isUsingAllCardFid = true
            viewModelScope.launch { _events.send(NonFoodCheckoutStep3Event.CheckFidCode(loyaltyState.cardNumber)) }
        } else if (isAmountCoveredByCardFid(balance)) {
            // Marks the loyalty as loading and in full use before telling the screen that it
            // covers the whole amount.
            viewModelScope.launch {
                _loyaltyState.update {
                    Resource.Success(loyaltyState.copy(useAllAmount = true, isLoading = true))
                }
                _events.send(NonFoodCheckoutStep3Event.FullFendaLix)
            }
        } else {
            // Otherwise the whole balance is applied in cents, rounded to the nearest cent.
            viewModelScope.launch { updatePaymentMethods(basket, (balance * 100).roundToLong()) }
        }
    }

    /**
     * Reverts use-all and the pending flag, then reloads with zero loyalty so the remaining amount
     * and methods return to their values without loyalty.
     */
    fun cancelFullFendaLix(): Job = viewModelScope.launch {
        isUsingAllCardFid = false
        _loyaltyState.update { resource ->
            resource.dataOrNull()?.let { Resource.Success(it.copy(useAllAmount = false)) } ?: resource
        }
        val basket = _basket.value.dataOrNull() ?: return@launch
        updatePaymentMethods(basket, 0L)
    }

    /**
     * Both steps run as separate coroutines, so the code-verified event does not wait for the held
     * amount to be applied.
     */
    fun onSecretCodeValidated() {
        validateAwaitingAmounts()
        viewModelScope.launch { _events.send(NonFoodCheckoutStep3Event.FidCodeVerified) }
    }

    /**
     * Any non-null state sends the form event, including Payment4xNotEligible.
     */
    fun onPayment4xSelection(): Job = viewModelScope.launch {
        if (_payment4xState.value != null) {
            _events.send(NonFoodCheckoutStep3Event.ShowPayment4xForm)
        }
    }

    /**
     * A given method type shows loading on that method's entry; without one, the global processing
     * flag is set instead. The entry's loading state is reset after confirmation, and validation
     * analytics are sent after each attempt.
     */
    fun onValidatePayment(
        paymentMethodType: PaymentMethodType? = null,
        payment4xUserData: Payment4xUserData? = null,
    ): Job = viewModelScope.launch {
        // Validation always uses the basket read when the step opened.
        val basket = initialBasket ?: return@launch
        if (paymentMethodType != null) {
            updatePaymentMethodSelection(paymentMethodType, true)
        } else {
            _processing.value = true
        }
        selectedPaymentMethod = paymentMethodType
        confirmValidationPayment(basket, payment4xUserData)
        if (paymentMethodType != null) {
            updatePaymentMethodSelection(paymentMethodType, false)
        }
        analytics.tagOnClickValidate(basket.basketAnalytics())
    }

    suspend fun confirmValidationPayment(basket: Basket, payment4xUserData: Payment4xUserData? = null) {
        val loyalty = _loyaltyState.value.dataOrNull()
        // useAllAmount counts only when loyalty data is present; otherwise the validated amount or
        // "0" is sent.
        val validatePaymentType = buildInitPaymentType(loyalty != null && loyalty.useAllAmount)
        validatePaymentUseCase(
            ValidatePaymentUseCase.Params(
                validatePaymentType = validatePaymentType,
                basket = basket,
                isExpressPickup = false,
                isPostOrderSubstitutionEnabled = false,
                paymentMethodsToDecrement = selectedPaymentMethod?.let { listOf(it) },
                payment4xUserData = payment4xUserData,
                epayBurn = epayBurn,
                trdBurn = ticketRestaurantBurn,
            )
        ).onSuccess { payment ->
            _events.send(NonFoodCheckoutStep3Event.PaymentConfirmed(payment))
        }.onFailure { throwable ->
            when {
                // Order matters: 4x eligibility wins, then a non-zero epay burn, then a non-zero
                // ticket restaurant burn. Card errors are only reported when neither branch applies.
                throwable is Payment4xNotEligibleError -> {
                    _payment4xState.value = Payment4xNotEligible
                    analytics.tagPayment4xNotEligible()
                }

                (epayBurn?.burnAmountInCents ?: 0L) > 0L -> _epayEvents.send(EpayState.EpayCardCancelled)
                (ticketRestaurantBurn?.burnAmountInCents ?: 0L) > 0L ->
                    _ticketRestaurantEvents.send(TicketRestaurantState.TicketRestaurantPaymentError)

                throwable is CheckoutUnknownCardError -> _events.send(NonFoodCheckoutStep3Event.PaymentUnknownCardError)
                throwable is CheckoutUnsecuredCardError -> _events.send(NonFoodCheckoutStep3Event.PaymentUnsecuredCardError)
                else -> _events.send(NonFoodCheckoutStep3Event.PaymentError)
            }
            // Only the failure path clears processing; on success the flag is left as it is while
            // the screen handles PaymentConfirmed.
            _processing.value = false
        }
    }

    fun retry() {
        // The trySend result is not checked; repeated taps are passed to the throttle, which
        // controls how often onInit runs again.
        retryChannel.trySend(Unit)
    }

    fun resetPaymentTracking() {
        // With no initial basket, null analytics data is passed.
        analytics.tagOnlinePayment(initialBasket?.basketAnalytics())
    }

}
