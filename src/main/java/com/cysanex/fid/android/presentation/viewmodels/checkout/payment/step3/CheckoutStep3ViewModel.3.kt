/*
 * Drives the third payment step of checkout. It checks a meal-voucher card's balance and reports
 * the result in two ways: a state value for the screen, and one-off events sent through a buffered
 * channel that callers read as a flow. It turns the on-site flag and the current loyalty data into
 * the payment validation request. It also seeds analytics with the basket and its amount, and
 * copies the store's fsid into the coupon code state.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3

import analytics.CheckoutStep3Analytics
import app.basket4.hasSlotError
import app.checkout.state.LoyaltyState
import app.checkout.state.TicketCardState
import app.checkout.state.TicketRestaurantInUse
import app.checkout.state.TicketRestaurantLoading
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.core.type.ValidatePaymentType
import com.cysanex.fid.android.domain.interactors.basket.BasketRepository
import com.cysanex.fid.android.domain.interactors.basket.BasketUpdateInteractor
import com.cysanex.fid.android.domain.interactors.basket.ObserveCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.checkout.EpayBalanceUseCase
import com.cysanex.fid.android.domain.interactors.checkout.PaymentMethodsUseCase
import com.cysanex.fid.android.domain.interactors.checkout.TicketRestaurantBalanceUseCase
import com.cysanex.fid.android.domain.interactors.checkout.ValidatePaymentUseCase
import com.cysanex.fid.android.domain.interactors.order.IsEligibleToOnSitePaymentUseCase
import com.cysanex.fid.android.domain.models.EpayBurn
import com.cysanex.fid.android.domain.models.TicketRestaurantBalanceException
import com.cysanex.fid.android.domain.models.TicketRestaurantBurn
import com.cysanex.fid.android.domain.models.TicketRestaurantError
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.loyalty.domain.interactors.GetLoyaltyCardNumberFromPreferencesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.usecases.GetServiceSelectionUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import payment.state.TicketRestaurantState
import payment.state.TicketRestaurantState.TicketRestaurantErrorState
import payment.state.TicketRestaurantState.TicketRestaurantSuccess
import resource.Resource
import resource.dataOrNull

/**
 * Hilt builds this ViewModel and injects every use case. The coroutines it starts run in
 * viewModelScope, so they are cancelled when the ViewModel is cleared.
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
    private val validatePaymentUseCase: ValidatePaymentUseCase,
    private val basketStoreUseCase: GetServiceSelectionUseCase,
    private val analytics: CheckoutStep3Analytics,
    private val basketRepository: BasketRepository,
) : ViewModel() {


    /**
     * A buffered channel lets send() inside the balance coroutine return at once until the buffer
     * fills. Each event is delivered once and is not replayed to later collectors.
     */
    private val errorChannel = Channel<TicketRestaurantState>(Channel.BUFFERED)

    /**
     * receiveAsFlow splits events among collectors, so each event reaches only one of them when
     * several collect at the same time.
     */
    private val eventFlow: Flow<TicketRestaurantState> = errorChannel.receiveAsFlow()

    private val couponCodeState: MutableStateFlow<String?>
// State
private var isPaymentInProgress = false
private val cardPinFlow: StateFlow<String>
private val basketFlow: MutableStateFlow<Resource<Basket>>
    val basketResult: StateFlow<Resource<Basket>>
    val loadingState2: StateFlow<Boolean>


    private val balanceFlow: MutableStateFlow<Long>
    val balanceFlow2: StateFlow<Long>
    private val loyaltyStateFlow: MutableStateFlow<Resource<LoyaltyState>>
    var balanceJob: Job? = null

    var cardInfo: EpayBurn? = null

    private val isOnSiteFlow: MutableStateFlow<Boolean>

    val ticketRestaurantStateFlow2: StateFlow<TicketCardState>

    var selectedCard: TicketRestaurantBurn? = null

    private var loyaltyCardNumber: String? = null

    private val fullUseThreshold: Double

    lateinit var eventChannel3: SendChannel<Unit>

    private val maxAmount: Double

    fun getEventFlow(): Flow<TicketRestaurantState> = eventFlow

    fun getLoyaltyBalanceFlow(): StateFlow<Long> = balanceFlow2

    fun getTicketRestaurantStateFlow(): StateFlow<TicketCardState> = ticketRestaurantStateFlow2

    /**
     * Only the card number and expiry date go to the balance lookup; the PIN is kept only in the
     * in-use state. The card is accepted only when the balance is strictly greater than maxAmount.
     * For example, if maxAmount is 10.0, a balance of exactly 10.0 is reported as insufficient.
     */
    fun fetchTicketRestaurantBalance(cardNumber: String, expirationDate: String, cardPin: String) {
        viewModelScope.launch {
            // The loading state is set before the network call so the screen shows progress while
            // it waits.
            validationErrorState.value = TicketRestaurantLoading
            ticketRestaurantBalanceUseCase(cardNumber, expirationDate).onSuccess { balance ->

                if (balance > maxAmount) {
                    validationErrorState.value = TicketRestaurantInUse(
                        cardNumber = cardNumber,
                        cardPin = cardPin,
                        expirationDate = expirationDate,
                        balance = balance,
                    )
                    // The state is updated before the success event is sent, so a collector that
                    // reacts to the event already sees the card as in use.
                    errorChannel.send(TicketRestaurantSuccess)
                } else {
                    // The state is cleared on every non-accepted path so the screen does not stay
                    // in loading.
                    validationErrorState.value = null
                    errorChannel.send(TicketRestaurantErrorState(TicketRestaurantError.InsufficientBalance))
                }
            }.onFailure {
                validationErrorState.value = null
                // Any failure that is not a TicketRestaurantBalanceException is reported as
                // UnknownError.
                val error = (it as? TicketRestaurantBalanceException)?.error
                    ?: TicketRestaurantError.UnknownError
                errorChannel.send(TicketRestaurantErrorState(error))
            }
        }
    }

    /**
     * The on-site flag takes priority, and loyalty data is ignored when it is set. For a full
     * payment the loyalty balance is capped at the on-site amount: a balance of 30 with an on-site
     * amount of 25 sends 25. With no loyalty data loaded, the amount is "0" and the card number is
     * null.
     */
    private fun buildValidatePaymentType(isOnSite: Boolean, isFullPayment: Boolean): ValidatePaymentType {
        return if (isOnSite) {
            ValidatePaymentType.IsOnSite
        } else {
            val currentLoyaltyState = loyaltyStateFlow.value.dataOrNull()
            val amount = currentLoyaltyState?.run {
                if (isFullPayment) readBalance().coerceAtMost(getOnSiteAmount()) else readAmountValidated()
            }?.toString() ?: "0"
            ValidatePaymentType.InitPayment(amount, currentLoyaltyState?.readCardNumber())
        }
    }

    /**
     * Returns false when the basket has not loaded or its total is null. Otherwise the amount must
     * be strictly greater than the total.
     */
    private fun isAmountAboveBasketTotal(amount: Double): Boolean {
        val basket = basketFlow.value.dataOrNull() ?: return false
        val total = basket.amounts.totalUnrestrictedMonetaryAmountIncludingTaxes
        return total != null && amount > total
    }

    /**
     * On-site payment is allowed when the basket has a slot error or its slot is no longer valid.
     */
    private fun isBasketPayableOnSite(basket: Basket): Boolean {
        return basket.hasSlotError() || !basket.slot.isValid()
    }

    /**
     * The basket is passed to analytics even when fetching it failed. The amount is set only when
     * a total including taxes exists, and it is converted to Float.
     */
    private suspend fun initAnalytics() {
        val basket = basketUseCase().getOrNull()

        analytics.setBasket(basket)

        val basePrice = basket?.amounts?.totalMonetaryAmountIncludingTaxes
        if (basePrice != null) {
            analytics.setBasketAmount(
                basePrice.toFloat()
            )
        }
    }

    /**
     * couponCodeState becomes null when the service-selection call fails or has no store service.
     */
    private suspend fun initFsid() {
        couponCodeState.value = basketStoreUseCase().getOrNull()?.storeServiceValue?.fsid
    }
}
