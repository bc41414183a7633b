/*
 * Runs the second checkout step of an additional order. It loads the basket, then the store
 * service and loyalty card, then asks the payment methods use case which methods remain and how
 * much is still to pay. Each user choice (a loyalty amount, an Epay burn, a ticket restaurant
 * burn, or clearing one of them) is kept in private fields and replayed through
 * updatePaymentMethods, whose response refreshes the payment, balance and card flows together.
 * Screens read StateFlows for lasting state and three buffered channels for one-shot events such
 * as secret code checks and payment results. onInit must load the basket first, because many other
 * calls return early while no basket is loaded.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders.checkout.step2

import payment.analytics.PaymentAnalytics
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import payment.state.EpayState
import payment.state.TicketRestaurantState
import app.checkout.state.EpayCardInUse
import app.checkout.state.EpayCardLoading
import app.checkout.state.EpayCardState
import app.checkout.state.LoyaltyState
import app.checkout.state.OnlinePaymentMethodAvailable
import app.checkout.state.OnlinePaymentMethods
import app.checkout.state.OnlinePaymentMethodUnavailable
import app.checkout.state.PaymentMethodState
import app.checkout.state.TicketRestaurantLoading
import app.checkout.state.TicketCardState
import app.checkout.state.TicketRestaurantInUse
import com.cysanex.fid.android.core.io.CheckoutUnknownCardError
import com.cysanex.fid.android.core.io.CheckoutUnsecuredCardError
import com.cysanex.fid.android.core.type.ValidatePaymentType
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.domain.interactors.basket.SynchronizeCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketUseCase
import com.cysanex.fid.android.domain.interactors.checkout.EpayBalanceUseCase
import com.cysanex.fid.android.domain.interactors.checkout.PaymentMethodsUseCase
import com.cysanex.fid.android.domain.interactors.checkout.TicketRestaurantBalanceUseCase
import com.cysanex.fid.android.domain.interactors.checkout.ValidatePaymentUseCase
import com.cysanex.fid.android.domain.models.EpayBalanceException
import com.cysanex.fid.android.domain.models.EpayBurn
import com.cysanex.fid.android.domain.models.EpayError
import com.cysanex.fid.android.domain.models.TicketRestaurantBalanceException
import com.cysanex.fid.android.domain.models.TicketRestaurantBurn
import com.cysanex.fid.android.domain.models.TicketRestaurantError
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.service.models.AnabelKey
import com.cysanex.fid.android.domain.models.service.models.StoreService
import com.cysanex.fid.android.loyalty.domain.interactors.FidObserveLoyaltyBalanceUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.GetLoyaltyCardNumberFromPreferencesUseCase
import com.cysanex.fid.android.loyalty.domain.interactors.ObserveLoyaltyBalanceUseCase
import com.cysanex.fid.android.presentation.models.AmountScaler
import com.cysanex.fid.android.data.entities.mapper.PaymentConfirmationMapper
import com.cysanex.fid.android.domain.models.OrderConfirmationDomain
import com.cysanex.fid.android.presentation.models.PaymentConfirmationModel
import com.cysanex.fid.android.shared.extension.centsToEuros
import com.cysanex.fid.android.shared.extension.getAnabelKey
import com.cysanex.fid.android.shared.extension.toCents
import com.cysanex.fid.android.shared.util.throttle
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.usecases.GetFacilityDetailsByAnabelKeyUseCase
import app.fendalix.FendaLixState
import javax.inject.Inject
import kotlin.math.roundToLong
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import resource.Resource
import resource.dataOrNull

/**
 * Injected by Hilt. Every coroutine here runs in viewModelScope, so launched loads and channel
 * sends stop when the ViewModel is cleared.
 */
@HiltViewModel
class CheckoutStep2AdditionalOrderViewModel @Inject constructor(
    private val retrieveBasketUseCase: RetrieveBasketUseCase,
    private val synchronizeCurrentBasketUseCase: SynchronizeCurrentBasketUseCase,
    private val observeLoyaltyBalanceUseCase: ObserveLoyaltyBalanceUseCase,
    private val getLoyaltyCardNumberFromPreferencesUseCase: GetLoyaltyCardNumberFromPreferencesUseCase,
    private val getFacilityDetailsByAnabelKeyUseCase: GetFacilityDetailsByAnabelKeyUseCase,
    private val validatePaymentUseCase: ValidatePaymentUseCase,
    private val paymentMethodsUseCase: PaymentMethodsUseCase,
    private val epayCardBalanceUseCase: EpayBalanceUseCase,
    private val ticketRestaurantBalanceUseCase: TicketRestaurantBalanceUseCase,
    val analytics: PaymentAnalytics,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

    // Restarts the initialization, at most once every 3 seconds.
    private val retryChannel: SendChannel<Unit> = viewModelScope.throttle(3000L) {
        // The previous init job is cancelled first so that two initializations do not race to
        // write the same basket, loyalty and payment flows.
        onInitJob?.cancel()
        onInit()
    }

    /**
     * Buffered, so events sent while no screen is collecting are kept until one collects.
     * receiveAsFlow hands each event to a single collector, not to every collector.
     */
    private val eventChannel = Channel<FendaLixState>(Channel.BUFFERED)
    val events: Flow<FendaLixState> = eventChannel.receiveAsFlow()

    /**
     * Starts as Loading until initBasket sets Success or Error. onValidatePayment also sets Error
     * when the basket synchronization fails.
     */
    private val basketState = MutableStateFlow<Resource<Basket>>(Resource.Loading)
    val basketFlow: StateFlow<Resource<Basket>> = basketState.asStateFlow()
    private val loyaltyState = MutableStateFlow<Resource<LoyaltyState>>(Resource.Loading)
    val loyaltyStateFlow: StateFlow<Resource<LoyaltyState>> = loyaltyState.asStateFlow()
    /**
     * Holds the remaining amount to pay in minor units, taken from each payment methods response.
     * Comparisons in euros go through fidBalanceEuros.
     */
    private val fidBalance = MutableStateFlow(0L)
    val fidBalanceFlow = fidBalance.asStateFlow()
    /**
     * Copied from the response's trdMaxPayableAmount after every successful payment methods
     * refresh; it is not computed here.
     */
    private val remainingBalance = MutableStateFlow(0L)
    val remainingBalanceFlow = remainingBalance.asStateFlow()
    /**
     * The basket's store service, found in initServiceSelection. While it is null,
     * updatePaymentMethods sends no request and changes no state.
     */
    private val selectedStoreService = MutableStateFlow<StoreService?>(null)
    private val selectedStoreServiceFlow = selectedStoreService.asStateFlow()
    private val paymentInProgress = MutableStateFlow(false)
    val paymentInProgressFlow = paymentInProgress.asStateFlow()

    /**
     * Null until the first payment methods response. After that it holds either the available list
     * or OnlinePaymentMethodUnavailable.
     */
    private val paymentMethodsState: MutableStateFlow<OnlinePaymentMethods?> = MutableStateFlow(null)
    val paymentMethodsStateFlow = paymentMethodsState.asStateFlow()

    private val cardFidAmount: MutableStateFlow<Double> = MutableStateFlow(0.0)
    val cardFidAmountFlow = cardFidAmount.asStateFlow()
    /**
     * Starts true so the screen shows loading until the first successful payment methods response
     * sets it to false.
     */
    private val paymentMethodsLoading: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val paymentMethodsLoadingFlow = paymentMethodsLoading.asStateFlow()
    /**
     * The last Epay burn the user chose. It is sent with every payment methods request and with
     * the final payment validation, and clearEpay sets its amount to zero.
     */
    private var epayBurn: EpayBurn? = null
    private val epayState: MutableStateFlow<EpayCardState?> = MutableStateFlow(null)
    val epayStateFlow = epayState.asStateFlow()
    /**
     * The last ticket restaurant burn. It is sent with every payment methods request and with
     * validation, and clearTicketRestaurant sets its amount to zero.
     */
    private var ticketRestaurantBurn: TicketRestaurantBurn? = null
    private val ticketRestaurantState: MutableStateFlow<TicketCardState?> = MutableStateFlow(null)
    val ticketRestaurantStateFlow = ticketRestaurantState.asStateFlow()
    private val cardFidEvents = Channel<EpayState>(Channel.BUFFERED)
    val cardFidEventFlow = cardFidEvents.receiveAsFlow()
    private val ticketRestaurantEvents = Channel<TicketRestaurantState>(Channel.BUFFERED)
    val ticketRestaurantEventFlow = ticketRestaurantEvents.receiveAsFlow()
    /**
     * An amount typed by the user, held while the secret code is checked. validateAwaitingAmounts
     * applies it once and then clears it.
     */
    private var pendingCardFidAmount: Double? = null
    /**
     * Set when using the whole loyalty balance needs a secret code check. validateAwaitingAmounts,
     * onCardFidAmount and cancelFullFendaLix reset it.
     */
    private var useAllCardFid: Boolean = false
    /**
     * Loyalty amounts of 10.0 euros or more go through the secret code check, and smaller amounts
     * are applied at once. For example, 9.99 is validated directly, while 10.0 sends CheckFidCode.
     */
    private val minCardFidAmount: Double = 10.0
    private val maxTicketRestaurantAmount = 100.0

    private var selectedPaymentMethod: PaymentMethodType? = null
    private var lastErrorMessage: String? = null
    /**
     * Public and mutable. Whatever value it holds at call time is sent both to the payment methods
     * request and to payment validation.
     */
    var secretCode = ""

    /**
     * Kept so that a retry can cancel the initialization that is still running.
     */
    private var onInitJob: Job? = null

    private val fidBalanceEuros: Double
        get() = fidBalance.value.toDouble().centsToEuros()

    /**
     * Basket loading and service selection run in sequence in one child coroutine, because
     * initServiceSelection reads the basket that initBasket has just stored.
     */
    fun onInit() {
        onInitJob = viewModelScope.launch {
            analytics.trackComplementCheckoutStep()
            launch {
                initBasket()
                initServiceSelection()
            }
        }
    }

    /**
     * Returns without changes when the basket is not loaded or the facility cannot be fetched. In
     * that case loyalty stays Loading and paymentMethodsLoading stays true.
     */
    private suspend fun initServiceSelection() {
        val basket = basketFlow.value.dataOrNull() ?: return
        val facilityId = basket.facilityServiceId.getAnabelKey()
        val selectedStoreId = basket.storeId
        val facility = getFacilityDetailsByAnabelKeyUseCase(AnabelKey(facilityId)).getOrNull() ?: return
        // find yields null when no store service matches the basket's storeId.
        // updatePaymentMethods then sends no request.
        selectedStoreService.value = facility.storeServices.find { it.id == selectedStoreId.value }
        // Loyalty is loaded only after the store service is chosen, because hasLoyaltyCard depends
        // on that service's isLoyaltyActivated flag. The first payment methods request carries a
        // loyalty amount of 0.
        initLoyalty()
        updatePaymentMethods(basket, 0L)
    }

    /**
     * Maps the result straight into a Resource without retrying; onRetry reruns the whole
     * initialization.
     */
    private suspend fun initBasket() {
        retrieveBasketUseCase().fold(
            onSuccess = { basket -> basketState.value = Resource.Success(basket) },
            onFailure = { failure -> basketState.value = Resource.Error(failure) }
        )
    }

    /**
     * An empty or missing card number gives a Success state with hasLoyaltyCard false and a
     * balance of 0.0. A card number gives its first observed balance, and the card counts as
     * usable only in a store service with loyalty activated.
     */
    private suspend fun initLoyalty() {
        val cardIdResult = getLoyaltyCardNumberFromPreferencesUseCase()
        val loyalty: Resource<LoyaltyState> = cardIdResult.fold(onFailure = { Resource.Error(it) }, onSuccess = { cardId ->
            val observedLoyaltyBalance =
                if (cardId.isNullOrEmpty()) LoyaltyState(
                    hasLoyaltyCard = false,
                    cardNumber = "",
                    balance = 0.0
                )
                else {
                    // first() takes only the first emitted balance, so balance changes after
                    // initialization are not reflected here. A null balance becomes 0.0.
                    val balance =
                        observeLoyaltyBalanceUseCase(FidObserveLoyaltyBalanceUseCase.Params(cardId)).first()
                    // A null store service counts as loyalty not activated.
                    val isInFacilityService = selectedStoreService.value?.isLoyaltyActivated == true
                    LoyaltyState(
                        hasLoyaltyCard = isInFacilityService,
                        cardNumber = cardId,
                        balance = balance.balance ?: 0.0
                    )
                }
            analytics.trackLoyaltyStatus(observedLoyaltyBalance)
            Resource.Success(observedLoyaltyBalance)
        })
        // Only a failure to read the card number reaches this branch. A missing card is still a
        // Success state.
        if (loyalty.dataOrNull() == null) {
            eventChannel.send(FendaLixState.LoyaltyInitError)
            analytics.trackLoyaltyFail()
        }
        loyaltyState.value = loyalty
    }

    /**
     * Rebuilds the list with one method's selection flag changed. It does nothing when methods are
     * not Available or the method is not in the list.
     */
    private fun updatePaymentMethodSelection(
        paymentMethod: PaymentMethodType,
        isSelected: Boolean
    ) {
        when (val state = paymentMethodsStateFlow.value) {
            is OnlinePaymentMethodAvailable -> {
                val paymentMethods = state.methods
                if (paymentMethods.none { it.paymentMethodType == paymentMethod }) return
                paymentMethodsState.value = OnlinePaymentMethodAvailable(
                    paymentMethods.map {
                        if (it.paymentMethodType == paymentMethod)
                            PaymentMethodState(paymentMethod, isSelected)
                        else it
                    }
                )
            }

            else -> {}
        }
    }

    /**
     * Used when the amount exceeds the basket's unrestricted amount. It stores that cap in
     * maxUnrestrictedLoyaltyAmount so the screen can show it, or sets it back to null when the
     * amount is within the cap. It requests no new payment methods.
     */
    private fun applyCardFidAmount(amountInput: Double) {
        val basket = basketFlow.value.dataOrNull() ?: return
        val maxAmount = basket.amounts.totalUnrestrictedMonetaryAmountIncludingTaxes
        val loyaltyBalance = loyaltyStateFlow.value.dataOrNull() ?: return
        val isOver = exceedsBasketLimit(amountInput)
        loyaltyState.value = Resource.Success(
            loyaltyBalance.copy(
                maxUnrestrictedLoyaltyAmount = if (isOver) maxAmount else null
            )
        )
    }

    /**
     * amountInCents is the loyalty amount to apply. A successful response refreshes the methods,
     * the remaining balances, the validated loyalty, Epay and ticket amounts, and clears loading.
     * A failure marks the methods unavailable. Only the success branch sets paymentMethodsLoading
     * to false.
     */
    private suspend fun updatePaymentMethods(
        basket: Basket,
        amountInCents: Long
    ) {
        selectedStoreService.value?.let { storeService ->
            val result = paymentMethodsUseCase.loadFilteredPaymentMethods(
                amountInCents,
                basket.reference.id,
                false,
                storeService,
                secretCode,
                epayBurn,
                ticketRestaurantBurn
            )
            if (result.isSuccess) {
                result.getOrThrow().let { response ->
                    paymentMethodsLoading.value = false
                    // Each method state is built from its type alone, so earlier selection flags
                    // are replaced by the constructor's defaults.
                    paymentMethodsState.value =
                        OnlinePaymentMethodAvailable(
                            response.paymentMethods.map {
                                PaymentMethodState(
                                    paymentMethodType = it.type
                                )
                            }
                        )
                    // fidBalance keeps the remaining amount in minor units, and cardFidAmount
                    // holds the same amount as a Double scaled with the response's scale.
                    fidBalance.value = response.remainingAmountToPay.unscaledAmount
                    remainingBalance.value = response.trdMaxPayableAmount
                    cardFidAmount.value = AmountScaler.fromMinorUnits(
                        response.remainingAmountToPay.unscaledAmount,
                        response.remainingAmountToPay.scale
                    )
                    // amountValidated is set from the amount the server actually processed, which
                    // can differ from the amount requested.
                    loyaltyStateFlow.value.dataOrNull()?.let {
                        loyaltyState.value = Resource.Success(
                            it.copy(
                                amountValidated = AmountScaler.fromMinorUnits(
                                    response.loyaltyProcessedAmount.unscaledAmount,
                                    response.loyaltyProcessedAmount.scale
                                ),
                                isLoading = false
                            )
                        )
                    }
                    // Only a card already in use gets its validated amount updated. Loading and
                    // null states stay as they are.
                    epayState.value = when (val current = epayStateFlow.value) {
                        is EpayCardInUse -> current.copy(
                            amountValidatedInCents = response.epayProcessedAmount
                        )

                        else -> current
                    }
                    // Same rule as for Epay: only TicketRestaurantInUse takes the server's
                    // processed amount.
                    ticketRestaurantState.value = when (val current = ticketRestaurantStateFlow.value) {
                        is TicketRestaurantInUse -> current.copy(
                            amountValidatedInCents = response.trdProcessedAmount
                        )

                        else -> current
                    }
                }
            }
            // A Result is either success or failure, so exactly one of the two branches runs.
            if (result.exceptionOrNull() != null) {
                paymentMethodsState.value =
                    OnlinePaymentMethodUnavailable
                loyaltyStateFlow.value.dataOrNull()?.let {
                    loyaltyState.value = Resource.Success(it.copy(isLoading = false))
                }
            }
        }
    }

    /**
     * Resets the validated loyalty amount, the use-all flag and the error flag, then reloads
     * payment methods with a loyalty amount of 0.
     */
    private suspend fun applyLoyaltyState(loyaltyState: LoyaltyState) {
        this.loyaltyState.value =
            Resource.Success(loyaltyState.copy(amountValidated = 0.0, useAllAmount = false, hasError = false))
        val basket = basketFlow.value.dataOrNull() ?: return
        updatePaymentMethods(basket, 0L)
    }

    // Applies the loyalty amount that was waiting for the secret code check.
    private fun validateAwaitingAmounts() = viewModelScope.launch {
        // Nothing is applied while loyalty is not loaded; pendingCardFidAmount and useAllCardFid
        // keep their values.
        val loyaltyState = loyaltyStateFlow.value.dataOrNull() ?: return@launch
        if (useAllCardFid) {
            this@CheckoutStep2AdditionalOrderViewModel.loyaltyState.value =
                Resource.Success(loyaltyState.copy(useAllAmount = true))
            useAllCardFid = false
            // When fidBalanceEuros is 20.0 and the balance is 50.0, the balance covers the rest
            // and FullFendaLix is sent. A balance of 15.0 instead goes to validateCardFidAmount
            // and is requested as 1500 cents.
            if (!isBalanceSufficientFor(loyaltyState.balance)) {
                validateCardFidAmount(loyaltyState.balance, loyaltyState)
            } else {
                viewModelScope.launch {
                    eventChannel.send(FendaLixState.FullFendaLix)
                }
            }
        } else {
            pendingCardFidAmount?.let { pending ->
                validateCardFidAmount(pending, loyaltyState)
                // Cleared after use so that a second code validation does not apply the same
                // amount again.
                pendingCardFidAmount = null
            }
        }
    }

    /**
     * Flags an error when the amount is above the loyalty balance, then either switches to full
     * loyalty payment or reloads payment methods with the amount in cents.
     */
    private suspend fun validateCardFidAmount(
        amountValidated: Double,
        loyaltyState: LoyaltyState
    ) {
        // isLoading stays true until the payment methods response clears it.
        this@CheckoutStep2AdditionalOrderViewModel.loyaltyState.value =
            Resource.Success(
                loyaltyState.copy(
                    hasError = amountValidated > loyaltyState.balance,
                    isLoading = true
                )
            )
        val basket = basketFlow.value.dataOrNull() ?: return
        // With fidBalanceEuros at 12.40, an amount of 12.40 or more covers the rest of the order.
        if (isBalanceSufficientFor(amountValidated)) {
            this@CheckoutStep2AdditionalOrderViewModel.loyaltyState.value =
                Resource.Success(loyaltyState.copy(useAllAmount = true))
            viewModelScope.launch {
                eventChannel.send(FendaLixState.FullFendaLix)
            }
            return
        }
        // Euros become cents by multiplying by 100 and rounding, so 15.5 becomes 1550. A
        // covering amount never reaches here, because it switches to full loyalty payment above.
        updatePaymentMethods(basket, (amountValidated * 100).roundToLong())
    }

    /**
     * Sets loading, then stores the number, pin and balance on success and emits EpayCardSuccess.
     * On failure it clears the state and emits the EpayError carried by an EpayBalanceException,
     * or UnknownError for any other exception. Payment methods are refreshed only later, by
     * onEpayBurn.
     */
    fun getEpayCardBalance(cardNumber: String, cardPin: String) {
        viewModelScope.launch {
            epayState.value = EpayCardLoading
            val result = epayCardBalanceUseCase(cardNumber, cardPin)
            result.getOrNull()
                ?.let { epayBalance ->
                    epayState.value = EpayCardInUse(
                        cardNumber = cardNumber,
                        pinCode = cardPin,
                        balance = epayBalance
                    )
                    cardFidEvents.send(EpayState.EpayCardSuccess)
                }
            result.exceptionOrNull()?.let { failure ->
                epayState.value = null
                val error = (failure as? EpayBalanceException)?.error
                    ?: EpayError.UnknownError
                cardFidEvents.send(EpayState.EpayCardError(error))
            }
        }
    }

    /**
     * Mirrors getEpayCardBalance for ticket restaurant cards. The use case receives the card
     * number and expiration date, and the accepted balance is checked against
     * maxTicketRestaurantAmount.
     */
    fun getTicketRestaurantBalance(
        cardNumber: String,
        expirationDate: String,
        cardPin: String
    ) {
        viewModelScope.launch {
            ticketRestaurantState.value = TicketRestaurantLoading
            val result = ticketRestaurantBalanceUseCase(
                cardNumber,
                expirationDate
            )
            result.getOrNull()
                ?.let { ticketRestaurantBalance ->
                    if (ticketRestaurantBalance.toDouble() <= maxTicketRestaurantAmount) {
                        ticketRestaurantState.value = null
                        ticketRestaurantEvents.send(
                            TicketRestaurantState.TicketRestaurantError(TicketRestaurantError.InsufficientBalance)
                        )
                    } else {
                        ticketRestaurantState.value = TicketRestaurantInUse(
                            cardNumber = cardNumber,
                            expirationDate = expirationDate,
                            pinCode = cardPin,
                            balance = ticketRestaurantBalance
                        )
                        ticketRestaurantEvents.send(TicketRestaurantState.TicketRestaurantSuccess)
                    }
                }
            result.exceptionOrNull()?.let { failure ->
                ticketRestaurantState.value = null
                val error = (failure as? TicketRestaurantBalanceException)?.error
                    ?: TicketRestaurantError.UnknownError
                ticketRestaurantEvents.send(TicketRestaurantState.TicketRestaurantError(error))
            }
        }
    }

    /**
     * Compares a euro amount with the remaining amount to pay; an equal amount counts as
     * sufficient.
     */
    private fun isBalanceSufficientFor(amount: Double): Boolean {
        return amount >= fidBalanceEuros
    }

    /**
     * Returns false when the basket is not loaded or has no cap. With a cap of 30.0, an amount of
     * 30.0 is within it and 30.01 exceeds it.
     */
    private fun exceedsBasketLimit(amount: Double): Boolean {
        val basket = basketFlow.value.dataOrNull() ?: return false
        val maxAmount = basket.amounts.totalUnrestrictedMonetaryAmountIncludingTaxes
        return maxAmount != null && amount > maxAmount
    }

    /**
     * Checks in this order: the basket cap, then the loyalty balance, then the code threshold.
     * With a balance of 25.0 and a cap of 40.0, an amount of 15.0 asks for the code, 5.0 is
     * validated at once, and 30.0 only sets hasError.
     */
    fun onCardFidAmount(amountInEuro: Double) {
        // Clears any earlier use-all request so that validateAwaitingAmounts applies the typed
        // amount instead.
        useAllCardFid = false
        val loyaltyBalance = loyaltyStateFlow.value.dataOrNull() ?: return
        // Above the cap, only the cap is recorded; there is no error flag and no code check.
        if (exceedsBasketLimit(amountInEuro)) {
            applyCardFidAmount(amountInEuro)
            return
        }
        if (amountInEuro > loyaltyBalance.balance) {
            loyaltyState.value = Resource.Success(loyaltyBalance.copy(hasError = true))
            return
        }
        analytics.trackCagnotteUse()
        if (amountInEuro >= minCardFidAmount) {
            pendingCardFidAmount = amountInEuro
            viewModelScope.launch {
                eventChannel.send(
                    FendaLixState.CheckFidCode(
                        loyaltyBalance.cardNumber
                    )
                )
            }
        } else {
            viewModelScope.launch { validateCardFidAmount(amountInEuro, loyaltyBalance) }
        }
    }

    /**
     * Stores the burn, then reloads payment methods with the loyalty amount already validated, so
     * the loyalty part is kept. EpayIdle is sent even when the reload fails.
     */
    fun onEpayBurn(epayBurn: EpayBurn) = viewModelScope.launch {
        val basket = basketFlow.value.dataOrNull() ?: return@launch
        this@CheckoutStep2AdditionalOrderViewModel.epayBurn = epayBurn
        // When loyalty is not loaded, has no validated amount, or toCents returns null, the amount
        // becomes 0.
        val loyaltyAmount: Long = (loyaltyStateFlow.value.dataOrNull()?.amountValidated ?: 0.0).toCents() ?: 0L
        paymentMethodsLoading.value = true
        updatePaymentMethods(basket, loyaltyAmount)
        paymentMethodsLoading.value = false
        // The amount taken into account: the gift card's screen closes on it.
        cardFidEvents.send(EpayState.EpayIdle)
    }

    /**
     * Applies the amount that was waiting for the code and tells the screen the code is verified.
     * Both run in separate coroutines.
     */
    fun onSecretCodeValidated() {
        validateAwaitingAmounts()
        viewModelScope.launch {
            eventChannel.send(FendaLixState.FidCodeVerified)
        }
        analytics.trackUseCagnotte()
    }

    /**
     * Stores the ticket restaurant burn and reloads payment methods with the validated loyalty
     * amount, as onEpayBurn does for Epay.
     */
    fun onTicketRestaurantAmountValidated(ticketRestaurantBurn: TicketRestaurantBurn) =
        viewModelScope.launch {
            val basket = basketFlow.value.dataOrNull() ?: return@launch
            this@CheckoutStep2AdditionalOrderViewModel.ticketRestaurantBurn = ticketRestaurantBurn
            val loyaltyAmount: Long = (loyaltyStateFlow.value.dataOrNull()?.amountValidated ?: 0.0).toCents() ?: 0L
            paymentMethodsLoading.value = true
            updatePaymentMethods(basket, loyaltyAmount)
            paymentMethodsLoading.value = false
        }

    /**
     * The first matching branch wins. If both the remaining amount and the balance exceed the cap,
     * the cap is applied. Otherwise, if both are at least 10.0, the code is checked. Otherwise, if
     * the balance covers the rest, payment is fully by loyalty. Otherwise the whole balance is
     * requested. For example, a balance of 8.0 with 5.0 remaining pays in full, and a balance of
     * 8.0 with 20.0 remaining requests 800 cents.
     */
    fun onUseAllCardFidPressed() {
        val loyaltyBalance = loyaltyStateFlow.value.dataOrNull() ?: return
        val amountInEuros = loyaltyBalance.balance
        val basket = basketFlow.value.dataOrNull() ?: return
        val maxAmount = basket.amounts.totalUnrestrictedMonetaryAmountIncludingTaxes
        if (maxAmount != null && fidBalanceEuros > maxAmount && amountInEuros > maxAmount) {
            applyCardFidAmount(amountInEuros)
        } else if (amountInEuros >= minCardFidAmount &&
            fidBalanceEuros >= minCardFidAmount
        ) {
            useAllCardFid = true
            viewModelScope.launch {
                eventChannel.send(
                    FendaLixState.CheckFidCode(
                        loyaltyBalance.cardNumber
                    )
                )
            }
        } else if (isBalanceSufficientFor(amountInEuros)) {
            viewModelScope.launch {
                loyaltyState.value = Resource.Success(loyaltyBalance.copy(useAllAmount = true, isLoading = true))
                eventChannel.send(FendaLixState.FullFendaLix)
            }
        } else {
            viewModelScope.launch {
                updatePaymentMethods(basket, (amountInEuros * 100).roundToLong())
            }
        }
    }

    /**
     * paymentInProgress stays true from the start until after confirmation. A given method is
     * marked selected during validation and unselected afterwards; with no method, the loading
     * flag is raised instead.
     */
    fun onValidatePayment(paymentMethodType: PaymentMethodType? = null) =
        viewModelScope.launch {
            paymentInProgress.value = true
            paymentMethodType?.let { updatePaymentMethodSelection(it, true) } ?: run {
                paymentMethodsLoading.value = true
            }
            // confirmValidationPayment reads this field and sends it as the only method to
            // decrement. A null value sends a null list.
            this@CheckoutStep2AdditionalOrderViewModel.selectedPaymentMethod = paymentMethodType
            // The basket is synchronized before validation, so confirmation uses the freshly
            // returned basket rather than basketFlow.
            val result = synchronizeCurrentBasketUseCase()
            result.getOrNull()?.let { basket ->
                confirmValidationPayment(basket, secretCode)
            }
            result.exceptionOrNull()?.let { failure ->
                basketState.value = Resource.Error(failure)
                paymentMethodsLoading.value = false
            }
            paymentInProgress.value = false
            paymentMethodType?.let { updatePaymentMethodSelection(it, false) }
            analytics.trackCheckoutProgressValidated()
        }

    fun onRetry() {
        retryChannel.trySend(Unit)
    }

    /**
     * Drops the use-all choice and reloads payment methods with a loyalty amount of 0.
     */
    fun cancelFullFendaLix() = viewModelScope.launch {
        this@CheckoutStep2AdditionalOrderViewModel.useAllCardFid = false
        this@CheckoutStep2AdditionalOrderViewModel.loyaltyState
            .value
            .dataOrNull()
            ?.let { this@CheckoutStep2AdditionalOrderViewModel.loyaltyState.value = Resource.Success(it.copy(useAllAmount = false)) }
        val basket = basketState.value.dataOrNull() ?: return@launch
        updatePaymentMethods(basket, 0L)
    }

    /**
     * Keeps the Epay card but sets its burn to 0, then reloads with the validated loyalty amount.
     * It returns early when no burn was ever set.
     */
    fun clearEpay() =
        viewModelScope.launch {
            val basket = basketState.value.dataOrNull() ?: return@launch
            epayBurn = epayBurn?.copy(burnAmountInCents = 0) ?: return@launch
            val loyaltyAmount: Long = (loyaltyStateFlow.value.dataOrNull()?.amountValidated ?: 0.0).toCents() ?: 0L
            paymentMethodsLoading.value = true
            updatePaymentMethods(
                basket,
                loyaltyAmount
            )
            paymentMethodsLoading.value = false
        }

    /**
     * Reloads with a loyalty amount of 0. The response's processed loyalty amount then overwrites
     * amountValidated.
     */
    fun clearLoyalty() =
        viewModelScope.launch {
            val basket = basketState.value.dataOrNull() ?: return@launch
            paymentMethodsLoading.value = true
            updatePaymentMethods(basket, 0L)
            paymentMethodsLoading.value = false
        }

    /**
     * Sets the ticket restaurant burn to 0 and keeps the card, then reloads. It returns early when
     * no burn exists.
     */
    fun clearTicketRestaurant() =
        viewModelScope.launch {
            val basket = basketState.value.dataOrNull() ?: return@launch
            this@CheckoutStep2AdditionalOrderViewModel.ticketRestaurantBurn = ticketRestaurantBurn?.copy(burnAmountInCents = 0) ?: return@launch
            val loyaltyAmount: Long = (loyaltyStateFlow.value.dataOrNull()?.amountValidated ?: 0.0).toCents() ?: 0L
            paymentMethodsLoading.value = true
            updatePaymentMethods(
                basket,
                loyaltyAmount
            )
            paymentMethodsLoading.value = false
        }

    /**
     * Off site, the loyalty amount is sent as a string. With use-all, the balance is capped at the
     * remaining amount: a balance of 50.0 with 20.0 remaining sends "20.0". Otherwise the
     * validated amount is sent, and "0" is sent when loyalty is not loaded.
     */
    private fun validatePaymentType(isOnSite: Boolean, useAllAmount: Boolean): ValidatePaymentType =
        if (isOnSite) {
            ValidatePaymentType.IsOnSite.instance
        } else {
            val loyaltyBalance = loyaltyStateFlow.value.dataOrNull()
            ValidatePaymentType.InitPayment(
                userLoyaltyAmount = loyaltyBalance?.let {
                    if (useAllAmount) {
                        it.balance.coerceAtMost(fidBalanceEuros).toString()
                    }
                    else it.amountValidated.toString()
                } ?: "0",
                loyaltyCardNumber = loyaltyBalance?.cardNumber
            )
        }

    /**
     * Validates payment with the current burns, secret code and selected method. Success sends
     * PaymentConfirmed with the basket reference id. A failure event is chosen from the burns
     * first, then from the error type.
     */
    suspend fun confirmValidationPayment(
        basket: Basket,
        secretCode: String
    ) {
        val loyaltyBalance = loyaltyStateFlow.value.dataOrNull()
        val paymentValidationType = validatePaymentType(false, loyaltyBalance != null && loyaltyBalance.useAllAmount)
        val payment = validatePaymentUseCase(
            ValidatePaymentUseCase.Params(
                paymentValidationType,
                basket,
                false,
                true,
                selectedStoreServiceFlow.value,
                paymentMethodsToDecrement = selectedPaymentMethod?.let { listOf(it) },
                secretCode = secretCode,
                epayBurn = epayBurn,
                trdBurn = ticketRestaurantBurn
            )
        )
        // The order id is read from a different bundle key depending on whether payment was fully
        // by loyalty or through SdpPayment.
        payment.getOrNull()?.let { sdpPayment ->
            lastErrorMessage = when (sdpPayment) {
                is PaymentConfirmationModel.FullFendaLix -> sdpPayment.bundle.getParcelable<OrderConfirmationDomain>(PaymentConfirmationMapper.ORDER_CONFIRMATION)?.orderId
                is PaymentConfirmationModel.SdpPayment -> sdpPayment.bundle.getString(PaymentConfirmationMapper.ORDER_ID)
            }
            eventChannel.send(
                FendaLixState.PaymentConfirmed(
                    sdpPayment,
                    basket.reference.id
                )
            )
        }
        payment.exceptionOrNull()?.let { error ->
            when {
                // Epay is checked first, so when both burns are set only EpayCardCancelled is
                // sent. The card error events are sent only when neither burn is set.
                epayBurn != null -> cardFidEvents.send(EpayState.EpayCardCancelled)
                ticketRestaurantBurn != null -> ticketRestaurantEvents.send(TicketRestaurantState.TicketRestaurantPaymentError)

                else -> {
                    if (error is CheckoutUnknownCardError) {
                        eventChannel.send(FendaLixState.PaymentUnknownCardError)
                    } else if (error is CheckoutUnsecuredCardError) {
                        eventChannel.send(FendaLixState.PaymentUnsecuredCardError)
                    } else {
                        eventChannel.send(FendaLixState.PaymentError)
                    }
                }
            }
        }
    }

}
