/*
 * Holds the state for the first checkout step: a dialog state that is either loading or content,
 * where content can show a substitution panel for one selected product gtin. Selecting or clearing
 * a product changes only that panel, and only while the state is content. Clearing can also start
 * a basket reload, which sets the state to loading, reloads the basket, then refreshes the
 * recommendations and the basket content. Criteo tracking is sent once per gtin unless the call
 * throws. updateInformation either rebuilds the ad product list from the basket or hands the
 * basket to updateBasket2.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.step1

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account4.AccountRepository
import app.basket.substitution.BasketState
import app.basket.substitution.RecommendedState
import app.basket.substitution.SubstitutionState
import app.basket2.ClearUnavailableProductListUseCase
import app.basket2.LoadingCallback
import app.basket2.OneAdItemsUseCase
import app.basket2.ProductInteractorSFlow
import app.basket3.BasketProductConsolidated
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.domain.interactors.basket.BasketDeleteInteractor
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketItemCountUseCase
import com.cysanex.fid.android.domain.interactors.basket.StringBasketInteractor
import com.cysanex.fid.android.domain.interactors.criteo.CriteoTrackingOneAdInteractor
import com.cysanex.fid.android.domain.interactors.product.recommended.RecommendedProductUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotExpressUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.shared.io.EmptyListThrowable
import domain.usecases.ClearServiceSelectionUseCase
import domain.usecases.ServiceAvailabilityFunction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CheckoutStep1ViewModel @Inject constructor(
    private val analyticsTracker: AccountRepository,
    private val criteoInteractor: CriteoTrackingOneAdInteractor,
    private val checkoutRepository: OneAdItemsUseCase,
    private val slotInteractor: GetSlotExpressUseCase,
    private val basketInteractor: BasketDeleteInteractor,
    private val basketRepository: ClearServiceSelectionUseCase,
    private val recommendedProductUseCase: RecommendedProductUseCase,
    private val productRepository: ServiceAvailabilityFunction,
    private val addProductUseCase: ObserveBasketItemCountUseCase,
    private val analytics: CheckoutStep1Analytics,
    private val basketMapper: RemoteConfigEnabledUseCase,
    private val basketUpdater: ProductInteractorSFlow,
    private val checkoutAnalytics: ClearUnavailableProductListUseCase,
    private val accountRepository: LoadingCallback,
    private val basketStateUseCase: StringBasketInteractor,
) : ViewModel() {
    private val substitutionDisplayState = MutableStateFlow<RecommendedState>(RecommendedState.Closed)

    // Loading
    private val isLoading = MutableStateFlow(false)

    /**
     * Current basket from basketUpdater; updateInformation reads offer quantities and prices from
     * this value, not from the basket passed to it.
     */
    private val basketFlow2 = basketUpdater.basket
    /**
     * When true, closing the substitution panel reloads the basket.
     */
    private var shouldSynchronizeBasket = false

    // Eligible step
    private val isEligibleFlow = basketStateUseCase.isEligibleToNextStepFlow

    // Which dialog to display
    private val dialogStateFlow = MutableStateFlow<BasketState>(BasketState.Loading)

    fun selectProduct(selectedProductGtin: String) {
        // Called with false before the state changes, whatever the current state is.
        accountRepository.invoke(false)
        // Any state other than Content, such as Loading, is returned unchanged, so a selection
        // made while loading is dropped.
        dialogStateFlow.update { lastState ->
            if (lastState !is BasketState.Content) return@update lastState
            lastState.copy(
                substitutionDisplayState = SubstitutionState.Displayed(selectedProductGtin, null)
            )
        }
    }

    fun clearSelectedProduct() {
        dialogStateFlow.update { lastState ->
            if (lastState !is BasketState.Content) return@update lastState
            lastState.copy(
                substitutionDisplayState = SubstitutionState.NotDisplayed,
            )
        }

        // The panel is hidden first, so the reload below starts from a state without a selected
        // product.
        if (shouldSynchronizeBasket) {
            synchronizeCurrentBasket()
        }
    }

    fun onContinue() {
        checkoutAnalytics.invoke()
    }

    fun sendCriteoTracking(s: String?) {
        // A null gtin or one already recorded is skipped; the check scans the list, so its cost
        // grows with the number of tracked gtins.
        if (s == null || s in gtins) return
        gtins.add(s)

        viewModelScope.launch {
            try {
                criteoInteractor.invoke(CriteoTrackingOneAdInteractor.CriteoTrackingOneAdParams(gtin = s, isRemove = true))
            } catch (e: Throwable) {
                // The gtin is recorded before the tracking call, so a call that throws
                // removes it again and it is sent again next time.
                gtins.remove(s)
                // Rethrowing after the removal lets the failure still reach the coroutine's
                // exception handling.
                throw e
            }
        }
    }

    /**
     * Gtins that have been tracked, or whose tracking call is still running.
     */
    private val gtins = mutableListOf<String>()
    /**
     * Ad products as merged by updateInformation; it starts empty, so a swipe update falls back to
     * updateBasket2 until it is filled.
     */
    private val adProducts = MutableStateFlow<List<BasketProductConsolidated>>(listOf())

    fun synchronizeCurrentBasket() {
        // Reloads the basket, then refreshes the recommended products and the basket content
        dialogStateFlow.update { BasketState.Loading }
        viewModelScope.launch {
            val result = basketInteractor()
            // On failure an EmptyListThrowable is sent to the error channel and this method leaves
            // the state as Loading.
            if (result.isFailure) {

                _errorChannel.send(EmptyListThrowable())
                return@launch
            }

            val basket = result.getOrThrow()

            // Recommendations are refreshed before the basket content is applied.
            resumeFetchRecommendedProducts()

            updateBasket(basket)
        }
    }


    suspend fun updateInformation(basket: Basket, isSwipe: Boolean) {
        val map: MutableList<BasketProductConsolidated> = mutableListOf()
        // Without a swipe the list is not rebuilt and the basket goes straight to updateBasket2.
        if(isSwipe){
            var isEmpty = false
            basket.bffOffers.forEach { bffOffer ->
                val product = adProducts.value.firstOrNull { rp ->
                    rp.productPlp.id == bffOffer.product.gtin
                }
                // return@forEach only skips this offer; the loop goes on, but the flag stops the
                // merged list from being used. Example: offers A and B with only A among the ad
                // products makes isEmpty true and leaves adProducts unchanged.
                if (product == null) {
                    isEmpty = true
                    return@forEach
                }
                // Quantities, selling limits and amount come from the matching current offer if
                // there is one, else from the ad product; the discount and loyalty prices are null
                // when there is no current offer.
                val offer = basketFlow2.value?.bffOffers?.firstOrNull { bffOffer -> bffOffer.product.gtin == product.productPlp.id }
                map.add(
                    BasketProductConsolidated(
                    productPlp= product.productPlp,
                    quantity= offer?.quantity ?: product.quantity,
                    maxSellingQuantity= offer?.maxSellingQuantity ?: product.maxSellingQuantity,
                    minSellingQuantity= offer?.minSellingQuantity ?: product.minSellingQuantity,
                    incrementQuantity= offer?.incrementQuantity ?: product.incrementQuantity,
                    amount= offer?.offerTotalAmount ?: product.offerTotalAmount,
                    priceDiscountAmount= offer?.prices?.discountAmountValue,
                    priceLoyaltyAmount= offer?.prices?.loyaltyAmountValue,
                )
                )
            }
            if (isEmpty) {
                // A new coroutine is launched, so this suspend function returns without waiting
                // for updateBasket2.
                viewModelScope.launch {
                    updateBasket2(basket)
                }
            } else {
                adProducts.update {
                    // The merged list is sorted by sortIndexOf before it replaces the ad products,
                    // and applyBasket runs after the replacement.
                    map.sortedBy { sortIndexOf(it) }
                }
                applyBasket(basket)
            }
        }else{
            viewModelScope.launch {
                updateBasket2(basket)
            }
        }

    }
}
