/*
 * Holds the screen state for the first checkout step as private state flows for loading,
 * recommended products, ad products and a substitution message, exposing only the loading flag
 * read-only. It reads the current service selection, passes through the offers flow from the
 * substitution-list use case, and turns the matching basket offer's messages into typed errors.
 * Those errors go out on an error channel from coroutines in viewModelScope, so they are sent
 * after the calling method has already returned.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.step1

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account4.AccountRepository
import app.basket.substitution.RecommendedState
import substitutionstate.SubstitutionState
import substitution.GetSubstitutionStateUseCase
import app.basket2.ObserveSubstitutionListUseCase
import app.basket2.OneAdItemsUseCase
import app.basket3.BasketProductConsolidated
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.domain.exceptions.BasketErrorType
import com.cysanex.fid.android.domain.exceptions.BasketItemQuantityExceededThrowable
import com.cysanex.fid.android.domain.exceptions.BasketThrowable
import com.cysanex.fid.android.domain.exceptions.CategoryLimitationExceededThrowable
import com.cysanex.fid.android.domain.interactors.basket.ApplyPromotionCode
import com.cysanex.fid.android.domain.interactors.basket.BasketDeleteInteractor
import com.cysanex.fid.android.domain.interactors.basket.BooleanBasketInteractor
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketItemCountUseCase
import com.cysanex.fid.android.domain.interactors.checkout.CheckoutCheckDeliveryEligibilityUseCase
import com.cysanex.fid.android.domain.interactors.criteo.CriteoTrackingOneAdInteractor
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.usecases.ClearServiceSelectionUseCase
import domain.usecases.GetServiceSelectionUseCase
import domain.usecases.ServiceAvailabilityFunction
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt supplies every constructor dependency, and the state flows below belong to this instance
 * for as long as its viewModelScope lives.
 */
@HiltViewModel
class CheckoutStep1ViewModel @Inject constructor(
    private val analyticsTracker: AccountRepository,
    private val criteoInteractor: CriteoTrackingOneAdInteractor,
    private val checkoutRepository: OneAdItemsUseCase,
    private val basketInteractor: BasketDeleteInteractor,
    private val basketRepository: ClearServiceSelectionUseCase,
    private val serviceSelectionUseCase: GetServiceSelectionUseCase,
    private val productRepository: ServiceAvailabilityFunction,
    private val checkDeliveryEligibilityUseCase: CheckoutCheckDeliveryEligibilityUseCase,
    private val basketUpdateUseCase: BooleanBasketInteractor,
    private val addProductUseCase: ObserveBasketItemCountUseCase,
    private val analytics: CheckoutStep1Analytics,
    private val basketMapper: RemoteConfigEnabledUseCase,
    private val observeUnavailableProductListUseCase: ObserveSubstitutionListUseCase,
    private val onBasketValidation: GetSubstitutionStateUseCase,
    private val addPromoCodeInteractor: ApplyPromotionCode,
    ) : ViewModel() {
    private var webViewLoaded:Boolean = false
    /**
     * Starts as Loading until some result replaces it.
     */
    private val productsState = MutableStateFlow<RecommendedState>(RecommendedState.Loading)
    private val isLoading = MutableStateFlow<Boolean>(false)
    /**
     * Callers get a read-only view, so only this ViewModel can change the loading flag through
     * isLoading.
     */
    val isRefreshing = isLoading.asStateFlow()
    private val gtins:List<String> = emptyList()
    private val adProducts = MutableStateFlow<List<BasketProductConsolidated>>(emptyList())
    private val messageState = MutableStateFlow<SubstitutionState>(SubstitutionState.Default)


    private suspend fun getServiceSelection():ServiceSelection? {
        // getOrNull folds a failed lookup into null, so callers cannot tell a failure apart from
        // having no selection.
        return serviceSelectionUseCase.invoke().getOrNull()
    }

    /**
     * Returns the use case's StateFlow as it is, so every caller observes the same flow instead of
     * a copy.
     */
    private fun getOffersFlow(): StateFlow<List<BasketProductConsolidated>> = observeUnavailableProductListUseCase()

    // Reports the first blocking message of the product's offer on the error channel.
    private fun handleBasketOfferMessage(basket: Basket?,  itemGtin: String, addedQuantity: Int) {
        if (basket == null) return
        // Matching uses Gtin.valuesEqual rather than plain string equality, and a basket with no
        // offer for this GTIN sends nothing.
        val basketOfferState = basket.bffOffers2?.find { Gtin.valuesEqual(it.product.gtin, itemGtin) } ?: return
        // Messages are checked in order and the first one that produces an error ends the method,
        // so at most one error is sent per call; codes not listed here are skipped.
        for (offerMessage in basketOfferState.offerMessages) {
            when (offerMessage.codeValue) {
                "NOT_AVAILABLE" -> {
                    // The send runs in a launched coroutine because it suspends, so the return
                    // below happens before the error is delivered.
                    viewModelScope.launch { getErrorChannel().send(BasketThrowable(BasketErrorType.ProductNotAvailable)) }
                    return
                }
                "NOT_ADDED" -> {
                    viewModelScope.launch {
                        getErrorChannel().send(BasketThrowable(BasketErrorType.BasketNotAdded))
                    }
                    return
                }
                "QUANTITY_REQUESTED_HIGHER_THAN_AVAILABLE",
                "QUANTITY_REQUESTED_HIGHER_THAN_MAX_POSSIBLE" -> {
                    // Both quantity codes raise an error only when stock cannot cover the added
                    // amount: with availableQuantity 3 and addedQuantity 5 an error is sent, but
                    // with 5 and 2 the loop moves on to the next message.
                    if (basketOfferState.availableQuantity <= addedQuantity) {
                        viewModelScope.launch { getErrorChannel().send(
                            BasketItemQuantityExceededThrowable(itemGtin, null)
                        ) }
                        return
                    }
                }

                "QUANTITY_REQUESTED_RELATED_TO_PRODUCT_CATEGORY_HAS_EXCEEDED_THE_LIMIT" -> {
                    // A null categoryLimit ends the whole scan without sending anything, so any
                    // later messages are never checked.
                    val category = basketOfferState.categoryLimit ?: return
                    viewModelScope.launch {
                        getErrorChannel().send(CategoryLimitationExceededThrowable(category))
                    }
                    return
                }
            }
        }
    }
}
