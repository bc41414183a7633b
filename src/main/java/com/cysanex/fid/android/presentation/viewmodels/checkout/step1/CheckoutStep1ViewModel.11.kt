/*
 * Drives the first checkout step: it applies a promotion code to the current basket and, for
 * delivery orders, checks the selected store's eligibility before letting the caller continue.
 * Both public methods launch a coroutine in viewModelScope and report progress through the shared
 * UI state, setting a loading value first and a result value once the call returns. Outcomes
 * arrive as Result callbacks, so failures are turned into error states or messages on the error
 * channel.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.step1

import address.AddressTunnelDataProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.core.io.CheckStoreEligibilityThrowable
import com.cysanex.fid.android.domain.interactors.basket.ApplyPromotionCode
import com.cysanex.fid.android.domain.interactors.basket.BasketDeleteInteractor
import com.cysanex.fid.android.domain.interactors.criteo.CriteoTrackingOneAdInteractor
import com.cysanex.fid.android.domain.interactors.product.recommended.RecommendedProductUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import app.account4.AccountRepository
import app.analytics.events.EventTracker
import dispatchers.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import products.GetProductsByGtinsUseCase
import resource.Resource
import app.basket.substitution.RecommendedState
import app.basket.substitution.SubstitutionEvent
import substitutionstate.SubstitutionState
import domain.usecases.ClearServiceSelectionUseCase
import app.basket2.ClearUnavailableProductListUseCase
import app.basket2.OneAdItemsUseCase
import domain.usecases.ServiceAvailabilityFunction

/**
 * Hilt supplies every constructor dependency, and work launched in viewModelScope is cancelled
 * when this ViewModel is cleared.
 */
@HiltViewModel
class CheckoutStep1ViewModel @Inject constructor(
    private val addressTunnelDataProvider: AddressTunnelDataProvider,
    private val criteoInteractor: CriteoTrackingOneAdInteractor,
    private val checkoutRepository: OneAdItemsUseCase,
    private val basketInteractor: BasketDeleteInteractor,
    private val analyticsLogger: EventTracker,
    private val recommendedProductUseCase: RecommendedProductUseCase,
    private val analyticsTracker: AccountRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val couponUseCase: GetProductsByGtinsUseCase,
    private val productRepository: ServiceAvailabilityFunction,
    private val basketRepository: ClearServiceSelectionUseCase,
    private val checkoutAnalytics: ClearUnavailableProductListUseCase,
    private val addPromoCodeInteractor: ApplyPromotionCode,
) : ViewModel() {

    /**
     * Gives callers a read-only Flow, so they can collect substitution events but cannot emit
     * them.
     */
    fun getEvents(): Flow<SubstitutionEvent> = events

    private val productsState = MutableStateFlow(RecommendedState())
    private val events: Flow<SubstitutionEvent> = MutableSharedFlow()
    private val isLoading = MutableStateFlow(false)
    private val isEligibleFlow = MutableStateFlow(true)

    /**
     * Add promo code to the basket and update the flow
     */
    fun addPromoCode(promoCode: String) {
        viewModelScope.launch {
            // The substitution state and the promo-code field are both set to Loading before the
            // interactor is called, so the UI shows progress for the whole request.
            _substitutionState.update { SubstitutionState.Loading }
            _uiState.update { it.copy(promoCode = Resource.Loading) }
            // Pairs the current basket's reference with the entered code; if the basket flow holds
            // null, the elvis fallback is used instead.
            val inputModel = ApplyPromotionCode.AddPromoCodeParams(_basketFlow.value?.reference ?: "", promoCode)
            val result = addPromoCodeInteractor.invoke(inputModel)
            // The UI state takes the promotion code returned on the basket rather than the typed
            // input, and the basket is refreshed before the substitution state turns Success.
            result.onSuccess { basket ->
                _uiState.update { it.copy(promoCode = Resource.Success(basket.promotionCode)) }
                updateBasket(basket)
                _substitutionState.update { SubstitutionState.Success }
                getAnalytics().trackPromoCodeSuccess()
            }
            // The same throwable goes into both the substitution state and the promo-code state,
            // while analytics records the code the user typed.
            result.onFailure { error ->
                _substitutionState.update {
                    SubstitutionState.Error(error)
                }
                _uiState.update { it.copy(promoCode = Resource.Error(error)) }
                getAnalytics().trackPromoCodeFailure(promoCode)
            }
        }
    }

    // For delivery orders the store's eligibility is checked before onCheckDone runs.
    fun checkDeliveryFacilityService(onCheckDone: () -> Unit) {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            if (isServiceTypeDelivery()) {
                val eligibilityUseCase = getDeliveryEligibilityUseCase()
                val serviceSelection = fetchStoreService()
                // The store id is null when there is no service selection or no store value, and
                // it is passed to the eligibility check in that form.
                eligibilityUseCase.invoke(serviceSelection?.storeValue?.id)
                    .onSuccess { invokeCallback(onCheckDone) }
                    .onFailure {
                        // An eligibility failure reloads the initial products instead of invoking
                        // onCheckDone, so the caller does not proceed, and any other error is sent
                        // to the error channel.
                        if (it is CheckStoreEligibilityThrowable) fetchInitialProducts()
                        else getErrorChannel().send(it)
                    }
            } else {
                invokeCallback(onCheckDone)
            }
            // This runs after either branch has finished, so the loading flag is cleared even
            // after the callback has already been invoked.
            _uiState.update { it.copy(isLoading = false) }
        }
    }
}
