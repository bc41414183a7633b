package com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3

import app.checkout.state.EpayCardState
import app.checkout.state.LoyaltyState
import app.checkout.state.OnlinePaymentMethods
import app.checkout.state.PaymentAvailability
import app.checkout.state.TicketCardState
import promocode.AddPromoCodeState
import promocode.RemovePromoCodeState
import payment.state.EpayState
import checkoutevents.CheckoutEvent
import payment.state.TicketRestaurantState
import com.cysanex.fid.android.data.entities.PaymentMethodType
import com.cysanex.fid.android.domain.interactors.basket.ApplyPromotionCode
import com.cysanex.fid.android.domain.interactors.basket.BasketDeleteInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketUpdateInteractor
import com.cysanex.fid.android.domain.interactors.basket.ObserveCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.StringBasketInteractor
import com.cysanex.fid.android.domain.interactors.checkout.EpayBalanceUseCase
import com.cysanex.fid.android.domain.interactors.checkout.PaymentMethodsUseCase
import com.cysanex.fid.android.domain.interactors.checkout.TicketRestaurantBalanceUseCase
import com.cysanex.fid.android.domain.interactors.checkout.ValidatePaymentUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardBalanceUseCase
import com.cysanex.fid.android.domain.interactors.order.IsEligibleToOnSitePaymentUseCase
import com.cysanex.fid.android.domain.interactors.slot.SetSlotUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.EpayBurn
import com.cysanex.fid.android.domain.models.TicketRestaurantBurn
import com.cysanex.fid.android.domain.models.service.models.OnSitePaymentType
import com.cysanex.fid.android.loyalty.domain.interactors.GetLoyaltyCardNumberFromPreferencesUseCase
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.state.PaymentType
import eventbus.CheckoutEventBus
import resource.Resource
import com.cysanex.fid.android.shared.util.throttle
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.usecases.GetServiceSelectionUseCase
import analytics.CategoryRepository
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

/**
 * Holds the state of checkout step 3 (payment type, basket, loyalty points, Epay and Ticket
 * Restaurant balances, promo codes) and loads it as soon as it is created.
 */
@HiltViewModel
class CheckoutStep3ViewModel @Inject constructor(
    private val isEligibleToOnSitePaymentUseCase: IsEligibleToOnSitePaymentUseCase,
    private val retrieveBasketFromCacheUseCase: BasketUpdateInteractor,
    private val observeBasketUseCase: ObserveCurrentBasketUseCase,
    private val synchronizeCurrentBasketUseCase: BasketDeleteInteractor,
    private val paymentMethodsUseCase: PaymentMethodsUseCase,
    private val epayCardBalanceUseCase: EpayBalanceUseCase,
    private val ticketRestaurantBalanceUseCase: TicketRestaurantBalanceUseCase,
    private val getLoyaltyCardBalanceUseCase: GetLoyaltyCardBalanceUseCase,
    private val getLoyaltyCardNumberFromPreferencesUseCase: GetLoyaltyCardNumberFromPreferencesUseCase,
    private val validatePaymentUseCase: ValidatePaymentUseCase,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val updateSlotLocalStorageUseCase: SetSlotUseCase,
    private val getServiceSelectedUseCase: GetServiceSelectionUseCase,
    private val analytics: CategoryRepository,
    private val checkoutEventBus: CheckoutEventBus,
    private val addPromoCodeUseCase: ApplyPromotionCode,
    private val removePromoCodeUseCase: StringBasketInteractor
) : ViewModel() {

    private var hasPendingPayment = false
    private var onSiteAmount : Double? = null
    private var isOnSitePayment = false
    private var selectedPaymentMethodType: PaymentMethodType? = null
    private var selectedService: EpayBurn? = null
    private var selectedCard: TicketRestaurantBurn? = null
    private var isPaymentInProgress = false
    private var balanceJob: Job? = null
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

    private val _basketStateFlow = MutableStateFlow<OnlinePaymentMethods?>(null)
    val basketFlow = _basketStateFlow.asStateFlow()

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
    val loadingFlow2 = _basketResultStateFlow.map { currentResult ->
        when (currentResult) {
            is Resource.Loading -> true
            else -> false
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Points and balance read 0 until a load writes them, so 0 alone does not mean the load
     * finished.
     */
    private val _pointsFlow = MutableStateFlow(0L)
    val pointsFlow = _pointsFlow.asStateFlow()

    private val _balanceFlow = MutableStateFlow(0L)
    val balanceFlow = _balanceFlow.asStateFlow()

    private val _loyaltyStateFlow = MutableStateFlow<Resource<LoyaltyState>>(Resource.Loading)
    val basketUpdates = _loyaltyStateFlow.asStateFlow()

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
    private val _epayFlow = Channel<EpayState>(Channel.BUFFERED)
    val eventFlow = _epayFlow.receiveAsFlow()

    private val _checkoutFlow = Channel<TicketRestaurantState>(Channel.BUFFERED)
    val errorFlow = _checkoutFlow.receiveAsFlow()

    private val _checkoutEventChannel = Channel<CheckoutEvent>(Channel.BUFFERED)
    val checkoutEventFlow = _checkoutEventChannel.receiveAsFlow()

    private val _promoCodeResultFlow = MutableStateFlow<AddPromoCodeState?>(null)
    val promoResultFlow = _promoCodeResultFlow.asStateFlow()

    private val _promoCodeErrorFlow = MutableStateFlow<RemovePromoCodeState?>(null)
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
}
