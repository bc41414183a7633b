/*
 * Backs the first checkout step by exposing its state as flows and running basket actions in
 * viewModelScope. Clearing the basket and removing a promo code each run in their own coroutine.
 * Failures are sent to an error channel that the screen reads through getErrors. Success updates
 * the footer UI state and can send a one-off event through a conflated channel. The getter methods
 * return read-only views of the private flows, so callers can watch the state but cannot write it.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.step1

import app.account4.AccountRepository
import address.AddressTunnelDataProvider
import app.analytics.events.EventTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.basket.BasketDeleteInteractor
import com.cysanex.fid.android.domain.interactors.basket.BookingStatus
import com.cysanex.fid.android.domain.interactors.basket.StringBasketInteractor
import com.cysanex.fid.android.domain.interactors.criteo.CriteoTrackingOneAdInteractor
import com.cysanex.fid.android.domain.interactors.product.recommended.RecommendedProductUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.presentation.ui.checkout.al.state.CheckoutStep1FooterUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import app.basket2.ClearUnavailableProductListUseCase
import app.basket2.OneAdItemsUseCase
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.basket3.BasketProductConsolidated
import promo.PromoState
import promo.SubstitutionState
import resource.Resource
import domain.usecases.ClearServiceSelectionUseCase
import domain.usecases.ServiceAvailabilityFunction
import app.basket.substitution.BasketState
import app.basket.substitution.RecommendedState
import app.basket.substitution.SubstitutionEvent

/**
 * Hilt builds this ViewModel and injects every constructor dependency.
 */
@HiltViewModel
class CheckoutStep1ViewModel @Inject constructor(
    private val analyticsTracker: AccountRepository,
    private val criteoInteractor: CriteoTrackingOneAdInteractor,
    private val checkoutRepository: OneAdItemsUseCase,
    private val basketInteractor: BasketDeleteInteractor,
    private val basketRepository: ClearServiceSelectionUseCase,
    private val recommendedProductUseCase: RecommendedProductUseCase,
    private val productRepository: ServiceAvailabilityFunction,
    private val addressTunnelDataProvider: AddressTunnelDataProvider,
    private val analyticsLogger: EventTracker,
    private val basketItemUseCase: BookingStatus,
    private val checkoutAnalytics: ClearUnavailableProductListUseCase,
    private val basketStateUseCase: StringBasketInteractor
) : ViewModel() {


    /**
     * Read-only view of _checkoutState, returned by getCheckoutState. deletePromoCode writes to
     * the mutable flow behind it.
     */
    private val checkoutState = _checkoutState.asStateFlow()

    private val productsState = MutableStateFlow(RecommendedState())

    /**
     * Public and mutable, so any holder can change the selected GTINs directly; starts as an empty
     * set.
     */
    val selectedGtins: MutableStateFlow<Set<Gtin>> = MutableStateFlow(emptySet())

    /**
     * Starts false, and collapsedState exposes it read-only; getLoading returns that view.
     */
    private val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val collapsedState: StateFlow<Boolean> = isLoading.asStateFlow()

    /**
     * Null when basketFlow2 holds no basket; fennoVex returns this flow.
     */
    private val basketState: StateFlow<Basket?> = basketFlow2.asStateFlow()

    private val isEligibleFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)


    /**
     * Built with receiveAsFlow, so each error goes to only one collector, even when several
     * collectors are active.
     */
    private val errorFlow: Flow<Throwable> = errors.receiveAsFlow()

    /**
     * With CONFLATED, send never suspends, and an event nobody has received yet is replaced by the
     * next one.
     */
    private val eventChannel = Channel<SubstitutionEvent>(Channel.CONFLATED)
    val events = eventChannel.receiveAsFlow()


    /**
     * Public and mutable, starting at BasketState.Initial; dialogState is its read-only view,
     * returned by getUpdates.
     */
    val dialogStateFlow: MutableStateFlow<BasketState> =
        MutableStateFlow(BasketState.Initial)
    val dialogState = dialogStateFlow.asStateFlow()

    /**
     * Typed as a read-only StateFlow over an empty list; getProductRecommendations returns it.
     */
    private val deliverySlots: StateFlow<List<BasketProductConsolidated>> =
        MutableStateFlow(emptyList())

    private val promoCodeStatus: StateFlow<SubstitutionState>



    /**
     * On failure, the exception goes to errors and nothing else happens. On success, refreshState
     * runs before BasketCleared is sent.
     */
    fun clearBasket() {
        viewModelScope.launch {
            val result = basketRemoveUseCase()

            result
                .exceptionOrNull()
                ?.let { error -> errors.send(error) }

            if (result.isSuccess) {
                result.getOrNull() as Boolean
                refreshState()
                eventChannel.send(SubstitutionEvent.BasketCleared)
            }
        }
    }

    /**
     * Both eventsFlow and the footer's promoCode switch to loading before the call. If there is no
     * basket, an empty string is passed as the id. Success stores basket.promotionCode, updates
     * the basket and then returns eventsFlow to Idle; failure stores the same error in both flows.
     */
    fun deletePromoCode() {
        viewModelScope.launch {
            eventsFlow.update { PromoState.Loading }
            _checkoutState.update { it.copy(promoCode = Resource.Loading) }
            val basketId = basketFlow2.value?.reference ?: ""
            val result = basketStateUseCase(basketId)
            result.onSuccess { basket ->
                _checkoutState.update {
                    it.copy(promoCode = Resource.Success(basket.promotionCode))
                }
                updateBasket(basket)
                eventsFlow.update { PromoState.Idle }
            }
            result.onFailure { error ->
                eventsFlow.update { PromoState.Error(error) }
                _checkoutState.update { it.copy(promoCode = Resource.Error(error)) }
            }
        }
    }

    /**
     * Returns basketItemUseCase.isAvailable() unchanged.
     */
    fun isBasketLimitReached(): Boolean {
        return basketItemUseCase.isAvailable()
    }

    fun getPromoCodeStatus(): StateFlow<SubstitutionState> {
        return promoCodeStatus
    }

    fun fennoVex(): StateFlow<Basket?> {
        return basketState
    }

    fun getLoading(): StateFlow<Boolean> {
        return collapsedState
    }

    fun getErrors(): Flow<Throwable> {
        return errorFlow
    }

    fun getCheckoutState(): StateFlow<CheckoutStep1FooterUiState> {
        return checkoutState
    }

    fun getProductRecommendations(): StateFlow<List<BasketProductConsolidated>> {
        return deliverySlots
    }

    fun getUpdates(): StateFlow<BasketState> {
        return dialogState
    }
}
