/*
 * Holds the state for the third checkout step as read-only flows: payment type, on-site payment
 * availability, loyalty card data, a store-derived promo code value and online payment methods,
 * plus one-shot loyalty events through a channel. Private suspend init steps fill these flows from
 * the injected use cases and report each outcome to analytics. initServiceSelection sets
 * isPaymentInProgress, and initPaymentType reads it to force online payment, so the selection step
 * must run first for that check to take effect. The loyalty and on-site checks both look up the
 * selected store service through basketStoreUseCase.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3

import analytics.CategoryRepository
import app.checkout.state.LoyaltyState
import app.checkout.state.OnlinePaymentMethods
import app.fid.payment.LoyaltyEvent
import com.cysanex.fid.android.domain.interactors.basket.BasketDeleteInteractor
import com.cysanex.fid.android.domain.interactors.basket.BasketUpdateInteractor
import com.cysanex.fid.android.domain.interactors.basket.ObserveCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.StringBasketInteractor
import com.cysanex.fid.android.domain.interactors.checkout.EpayBalanceUseCase
import com.cysanex.fid.android.domain.interactors.checkout.PaymentMethodsUseCase
import com.cysanex.fid.android.domain.interactors.checkout.ValidatePaymentUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.GetLoyaltyCardBalanceUseCase
import com.cysanex.fid.android.domain.interactors.order.IsEligibleToOnSitePaymentUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.service.models.OnSitePaymentType
import com.cysanex.fid.android.loyalty.domain.interactors.GetLoyaltyCardNumberFromPreferencesUseCase
import com.cysanex.fid.android.presentation.viewmodels.checkout.al.step3.state.PaymentType
import com.cysanex.fid.android.shared.util.FacilityServiceIdResolver
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.usecases.GetServiceSelectionUseCase
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import resource.Resource
import resource.dataOrNull

/**
 * basketStoreUseCase and getServiceSelectedUseCase have the same type; the first feeds the store
 * capability checks, the second the promo code and on-site type setup.
 */
@HiltViewModel
class CheckoutStep3ViewModel @Inject constructor(
    private val isEligibleToOnSitePaymentUseCase: IsEligibleToOnSitePaymentUseCase,
    private val basketUseCase: BasketUpdateInteractor,
    private val basketUpdateUseCase: ObserveCurrentBasketUseCase,
    private val basketSlotUseCase: BasketDeleteInteractor,
    private val paymentMethodsUseCase: PaymentMethodsUseCase,
    private val epayBalanceUseCase: EpayBalanceUseCase,
    private val getLoyaltyCardBalanceUseCase: GetLoyaltyCardBalanceUseCase,
    private val loyaltyCardNumberUseCase: GetLoyaltyCardNumberFromPreferencesUseCase,
    private val validatePaymentUseCase: ValidatePaymentUseCase,
    private val basketStoreUseCase: GetServiceSelectionUseCase,
    private val getServiceSelectedUseCase: GetServiceSelectionUseCase,
    private val analytics: CategoryRepository
) : ViewModel() {

    /**
     * Set by initServiceSelection; when true, initPaymentType skips the eligibility check and
     * switches to online payment.
     */
    var isPaymentInProgress: Boolean = false
    /**
     * Created here instead of injected; the public loadingState below exposes this interactor's
     * flow, not _loadingState.
     */
    private val basketCheckoutUseCase = StringBasketInteractor()

    private val _loadingState = MutableStateFlow<Boolean>(false)
    private val _paymentType = MutableStateFlow<PaymentType>(PaymentType.OnSite)
    /**
     * Receives the selected store's storeId in initServiceSelection and stays empty until then.
     */
    private val _promoCodeState = MutableStateFlow("")
    val promoCodeState: StateFlow<String> = _promoCodeState

    private val _onSitePaymentTypes = MutableStateFlow<List<OnSitePaymentType>>(emptyList())
    private val _paymentMethods = MutableStateFlow(OnlinePaymentMethods())
    val basketStateFlow: StateFlow<OnlinePaymentMethods> = _paymentMethods
    /**
     * Passed straight through from the observed current basket.
     */
    val basketResult: StateFlow<Resource<Basket>> = basketUpdateUseCase.basket
    val loadingState: StateFlow<Boolean> = basketCheckoutUseCase.loadingState

    /**
     * Starts as a successful but disabled state, so collectors see no loyalty option rather than
     * an error before initLoyalty has run.
     */
    private val _loyaltyStateFlow = MutableStateFlow<Resource<LoyaltyState>>(
        Resource.Success(LoyaltyState(isEnabled = false, cardNumber = "", availableBalance = 0.0))
    )
    private val _isEnabledFlow = MutableStateFlow<Boolean>(false)
    val isPaymentOnSiteActivatedFlow: StateFlow<Boolean> = _isEnabledFlow

    /**
     * Buffered, so the send in initLoyalty does not wait for a collector; receiveAsFlow hands each
     * event to a single collector.
     */
    private val _eventChannel = Channel<LoyaltyEvent>(Channel.BUFFERED)
    val events: Flow<LoyaltyEvent> = _eventChannel.receiveAsFlow()

    private suspend fun initLoyalty() {
        // Both lookups return Result, and a failure of either the card number read or the balance
        // request becomes Resource.Error.
        val loyaltyState: Resource<LoyaltyState> = loyaltyCardNumberUseCase()
            .fold(
                onSuccess = { cardNumber ->
                    when {
                        // An empty stored card number means no card, giving a disabled success
                        // state with no balance request and no analytics call.
                        cardNumber.isEmpty() -> Resource.Success(
                            LoyaltyState(isEnabled = false, cardNumber = "", availableBalance = 0.0)
                        )
                        else -> getLoyaltyCardBalanceUseCase(cardNumber)
                            .map { it.balanceValue ?: 0.0 }
                            .fold(
                                onSuccess = { balance ->
                                    val store = basketStoreUseCase().getOrNull()?.storeServiceValue
                                    val isLoyaltyEnabled = cardNumber.isNotEmpty() && store?.acceptsLoyaltyCard() == true
                                    LoyaltyState(
                                        isEnabled = isLoyaltyEnabled,
                                        cardNumber = cardNumber,
                                        availableBalance = balance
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
            _eventChannel.send(LoyaltyEvent.LoyaltyInitError)
            analytics.trackLoyaltyInitError()
        }
        // Published in every outcome, errors included, replacing the initial disabled state.
        _loyaltyStateFlow.value = loyaltyState
    }

    private suspend fun initPaymentType() {
        // A selected service that is not on-site eligible forces online payment and leaves
        // _isEnabledFlow untouched.
        if (isPaymentInProgress) {
            _paymentType.value = PaymentType.Online
            analytics.trackOnSiteDisabled()
            return
        }

        // On failure nothing is updated, so _isEnabledFlow keeps its previous value, false at
        // start.
        isEligibleToOnSitePaymentUseCase()
            .onSuccess { value ->
                _isEnabledFlow.value = value && isPaymentOnSiteActivated()
                if (_isEnabledFlow.value) {
                    analytics.trackOnSiteEnabled()
                } else {
                    analytics.trackOnSiteDisabled()
                }
            }
    }

    private suspend fun initServiceSelection() {
        val serviceSelection = getServiceSelectedUseCase()
        serviceSelection
            .onSuccess {
                // Store fields are copied only when the selection succeeded and has a storeValue;
                // otherwise the promo code and on-site types keep their earlier values.
                it.storeValue?.run {
                    _promoCodeState.value = storeId
                    _onSitePaymentTypes.value = onSitePaymentTypes
                }
            }

        val service = serviceSelection.getOrNull()?.storeServiceValue
        // A missing service leaves this false, so eligibility is still checked; a service that
        // FacilityServiceIdResolver rejects sets it true.
        isPaymentInProgress = service != null && !FacilityServiceIdResolver.isOnSiteEligible(service)
    }

    /**
     * Defaults to false and can only be changed from inside this class.
     */
    var isOnSiteSelected: Boolean = false
        private set

    /**
     * Inclusive comparison: an amount exactly equal to amountThreshold() counts as above it.
     */
    private fun isAmountAboveThreshold(amount: Double): Boolean = amount >= amountThreshold()

    private suspend fun isPaymentOnSiteActivated(): Boolean {
        // No selection or no store service returns false, which makes initPaymentType report
        // on-site payment as disabled.
        val store = basketStoreUseCase().getOrNull()?.storeServiceValue ?: return false
        return store.supportsOnSitePayment()
    }
}
