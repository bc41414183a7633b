/*
 * Loads the online payment methods for a basket at the third checkout step and spreads one result
 * across several state flows: the method list, the amount left to pay, the ticket cap, the loyalty
 * cap and error flag, the e-pay and ticket card caps, and the 4x instalment offer.
 * updatePaymentMethods is a suspend call, so the caller runs it in a coroutine. It reads the
 * mutable fields isOnSitePaymentEligible, cardInfo and selectedCard, so those must be set before
 * it is called. validateAwaitingAmounts reads the loyalty state held in slots and branches on
 * isOnSitePayment().
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkout.state.EpayCardInUse
import app.checkout.state.EpayCardInitial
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
import app.checkout.state.TicketRestaurantInitial
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.domain.interactors.basket.BasketUpdateInteractor
import com.cysanex.fid.android.domain.interactors.basket.ObserveCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.StringBasketInteractor
import com.cysanex.fid.android.domain.interactors.checkout.EpayBalanceUseCase
import com.cysanex.fid.android.domain.interactors.checkout.PaymentMethodsUseCase
import com.cysanex.fid.android.domain.interactors.checkout.TicketRestaurantBalanceUseCase
import com.cysanex.fid.android.domain.interactors.checkout.ValidatePaymentUseCase
import com.cysanex.fid.android.domain.interactors.order.IsEligibleToOnSitePaymentUseCase
import com.cysanex.fid.android.domain.models.EpayBurn
import com.cysanex.fid.android.domain.models.TicketRestaurantBurn
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.loyalty.domain.interactors.GetLoyaltyCardNumberFromPreferencesUseCase
import com.cysanex.fid.android.presentation.models.scaleAmount
import com.cysanex.fid.android.presentation.ui.checkout.common.toFeeSchedule
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.usecases.GetServiceSelectionUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import notifier.CategoryRepository
import resource.Resource
import resource.dataOrNull

/**
 * Hilt injects every use case through the constructor, and all coroutines run in viewModelScope.
 */
@HiltViewModel
class CheckoutStep3ViewModel @Inject constructor(
    private val loyaltyCardNumberUseCase: GetLoyaltyCardNumberFromPreferencesUseCase,
    private val epayBalanceUseCase: EpayBalanceUseCase,
    private val ticketRestaurantBalanceUseCase: TicketRestaurantBalanceUseCase,
    private val analytics: CategoryRepository,
    private val basketUseCase: BasketUpdateInteractor,
    private val basketUpdateUseCase: ObserveCurrentBasketUseCase,
    private val paymentMethodsUseCase: PaymentMethodsUseCase,
    private val basketStoreUseCase: GetServiceSelectionUseCase,
    private val isEligibleToOnSitePaymentUseCase: IsEligibleToOnSitePaymentUseCase,
    private val validatePaymentUseCase: ValidatePaymentUseCase,
    private val basketCheckoutUseCase: StringBasketInteractor,
) : ViewModel() {

    /**
     * Starts unavailable and only turns available after a successful load in updatePaymentMethods.
     */
    private val _paymentMethods = MutableStateFlow<OnlinePaymentMethods>(
        OnlinePaymentMethodUnavailable,
    )
    val basketStateFlow = _paymentMethods.asStateFlow()

    /**
     * The upstream basket flow is collected only while someone subscribes and is kept for 5
     * seconds after the last subscriber leaves; until it emits, the value is Resource.Loading.
     */
    val basketResult = basketUpdateUseCase()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = Resource.Loading(),
        )

    /**
     * Holds the remainingToPay unscaled amount from the last successful load and is 0 before one.
     */
    private val countdownTimer = MutableStateFlow(0L)
    val countdownTimerFlow = countdownTimer.asStateFlow()

    /**
     * These three values are passed as arguments on each updatePaymentMethods call, so changing
     * them only takes effect on the next load.
     */
    var isOnSitePaymentEligible = false
    var cardInfo: EpayBurn? = null
    var selectedCard: TicketRestaurantBurn? = null

    val cardPinFlow = MutableStateFlow("").asStateFlow()

    /**
     * Holds trdMaxPayable from the last successful load and is 0 before one.
     */
    private val _balanceFlow = MutableStateFlow(0L)
    val balanceFlow2 = _balanceFlow.asStateFlow()

    /**
     * Set only when the 4XCB method carries installment fees; a load without them leaves the
     * earlier value in place.
     */
    private val _fourXCbPaymentState = MutableStateFlow<PaymentAvailability>(Payment4xAvailable.default())
    private val _isEnabledState = MutableStateFlow(false)

    /**
     * Every update in this class copies the existing data, so changes apply only once slots holds
     * data; while it is Loading or holds no data they are skipped.
     */
    private val slots = MutableStateFlow<Resource<LoyaltyState>>(Resource.Loading())

    private val _isOnSiteFlow = MutableStateFlow(false)

    /**
     * The maxPayable cap is refreshed only while the state is EpayCardInUse; other states pass
     * through unchanged.
     */
    private val _cardFlow = MutableStateFlow<EpayCardState>(EpayCardInitial)

    val cardFlow = _cardFlow.asStateFlow()

    /**
     * Like the e-pay card state, the cap here is refreshed only in the TicketRestaurantInUse
     * state.
     */
    private val _loyaltyBalanceTicketRestaurant = MutableStateFlow<TicketCardState>(
        TicketRestaurantInitial,
    )

    fun getCheckoutNotifier(): CategoryRepository {
        return analytics
    }

    /**
     * Returns without touching any state when no store selection or store service value is
     * available; otherwise one success or failure result drives all the state updates below.
     */
    suspend fun updatePaymentMethods(basket: Basket, currentPoint: Long) {
        // The return inside let is a non-local return from updatePaymentMethods, because let is
        // inline.
        val targetStoreService = basketStoreUseCase().getOrNull().let { storeSelection ->
            storeSelection?.storeServiceValue ?: return
        }

        paymentMethodsUseCase.loadFilteredPaymentMethods(
            currentPoint,
            basket.reference,
            isOnSitePaymentEligible,
            targetStoreService,
            null,
            cardInfo,
            selectedCard,
        ).apply {
            if (this.isSuccess) {
                val getPaymentData = this.getOrThrow()
                // Each successful load resets the enabled flag to false before the new data is
                // published.
                _isEnabledState.update { false }
                _paymentMethods.value = OnlinePaymentMethodAvailable(
                    getPaymentData.paymentMethodList.map {
                        PaymentMethodState(it.readType)
                    },
                )
                // Only the unscaled part is stored here, while the loyalty cap below is rebuilt
                // from both its unscaled amount and its scale.
                countdownTimer.value = getPaymentData.remainingToPay.unscaledAmount
                _balanceFlow.value = getPaymentData.trdMaxPayable

                // The loyalty state is read once and then written through update, so it is changed
                // only when data already exists.
                slots.value.dataOrNull()?.let { loyaltyState ->
                    slots.update {
                        Resource.Success(
                            loyaltyState.copy(
                                maxUsableAmount = scaleAmount(
                                    getPaymentData.loyaltyMaxPayable.unscaledAmount,
                                    getPaymentData.loyaltyMaxPayable.scale,
                                ),
                                hasError = false,
                            ),
                        )
                    }
                }

                _cardFlow.update { cardState ->
                    if (cardState is EpayCardInUse) {
                        cardState.copy(maxPayable = getPaymentData.epayMaxPayable)
                    } else {
                        cardState
                    }
                }

                _loyaltyBalanceTicketRestaurant.update { ticketState ->
                    if (ticketState is TicketRestaurantInUse) {
                        ticketState.copy(maxPayable = getPaymentData.ticketRestaurantMaxPayable)
                    } else {
                        ticketState
                    }
                }

                // The 4x payment offer is only shown when the 4XCB method comes with a fee schedule
                val fourXCbMethod = getPaymentData.paymentMethodList.firstOrNull {
                    it.readType == PaymentMethodType._4XCB
                }
                // The null check smart-casts installmentFees, and a missing feesAmount becomes 0.
                if (fourXCbMethod?.installmentFees != null) {
                    _fourXCbPaymentState.value = Payment4xAvailable(
                        toFeeSchedule(fourXCbMethod.installmentFees),
                        fourXCbMethod.feesAmount ?: 0L,
                    )
                }
            }

            // On failure the methods fall back to unavailable, and the loyalty data is kept with
            // hasError set to true.
            this.exceptionOrNull()?.let {
                // The 4x offer, card caps and amounts are left as they were, and only the method
                // list resets.
                _paymentMethods.value = OnlinePaymentMethodUnavailable
                slots.value.dataOrNull()?.let { loyaltyState ->
                    slots.update {
                        Resource.Success(loyaltyState.copy(hasError = true))
                    }
                }
            }
        }
    }

    /**
     * The launched Job is returned so the caller can join it or cancel it.
     */
    fun validateAwaitingAmounts(): Job {
        return viewModelScope.launch {
            // Return when the slots hold no data
            val currentSlots = slots.value.dataOrNull() ?: return@launch

            // When on-site payment is off, the pending on-site amount is processed once and then
            // cleared, so a second call does not process it again.
            if (!isOnSitePayment()) {
                getOnSiteAmount()?.let { awaitAmount ->
                    processAwaitedAmount(awaitAmount, currentSlots)
                    setOnSiteAmount(null)
                }
            } else {
                // The loading flag goes on a copy of the snapshot taken above, so a change made to
                // slots elsewhere in between is overwritten.
                slots.update { _ ->
                    Resource.Success(currentSlots.copy(isLoading = true))
                }
                setLoading(false)

                // When checkAmount rejects the current balance, that balance is processed as the
                // awaited amount and the coroutine ends.
                if (!checkAmount(currentSlots.readBalance)) {
                    processAwaitedAmount(currentSlots.readBalance, currentSlots)
                    return@launch
                }

                viewModelScope.launch {
                }
            }
        }
    }
}
