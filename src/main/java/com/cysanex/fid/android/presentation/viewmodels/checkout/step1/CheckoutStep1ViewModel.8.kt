/*
 * Holds the checkout step 1 view state in state flows and sends one-off slot events and errors
 * through conflated channels. validateWithExpressSlot asks the slot interactor for an express slot
 * and sends either an update event or a wrapped error. fetchOneAdProducts takes the first result
 * of the checkout ad placement, turns sponsor products into cart items and merges them ahead of
 * the basket products in productsState, with isFetching reset after each outcome of the lookup.
 * fetchProduct loads catalogue products for the basket's GTINs, pairs each with its basket
 * quantities and stores the list in adProducts before calling updateBasket.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.step1

import androidx.lifecycle.ViewModel
import app.account4.AccountRepository
import app.address.AddressTunnelDataProvider
import app.analytics.events.EventTracker
import app.basket.substitution.RecommendedState
import app.basket.substitution.SubstitutionEvent
import app.basket2.ClearUnavailableProductListUseCase
import app.basket2.GetSubstitutionStateUseCase
import app.basket2.OfferSlotUseCase
import app.basket2.OneAdItemsUseCase
import app.basket2.ProductInteractorSFlow
import app.basket3.BasketProductConsolidated
import app.geo.PlacementItemsUseCase
import app.remoteconfig.RemoteConfigEnabledUseCase
import com.cysanex.fid.android.core.io.BasketSlotDetailThrowable
import com.cysanex.fid.android.domain.interactors.basket.BasketDeleteInteractor
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketItemCountUseCase
import com.cysanex.fid.android.domain.interactors.basket.StringBasketInteractor
import com.cysanex.fid.android.domain.interactors.criteo.CriteoTrackingOneAdInteractor
import com.cysanex.fid.android.domain.interactors.product.recommended.RecommendedProductUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotExpressUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.Product
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.domain.utilities.OneAdItemsSponsorProductsConsolidated
import com.cysanex.fid.android.presentation.ui.checkout.al.state.CheckoutStep1FooterUiState
import com.cysanex.fid.android.product.presentation.mapper.toPlpItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.usecases.ClearServiceSelectionUseCase
import domain.usecases.ServiceAvailabilityFunction
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

/**
 * Dependencies are used by their parameter names, which often differ from the injected types; for
 * example basketRepository is a ClearServiceSelectionUseCase and analyticsTracker is an
 * AccountRepository.
 */
@HiltViewModel
internal class CheckoutStep1ViewModel @Inject constructor(
    private val productRepository: ServiceAvailabilityFunction,
    private val basketRepository: ClearServiceSelectionUseCase,
    private val checkoutRepository: OneAdItemsUseCase,
    private val slotInteractor: GetSlotExpressUseCase,
    private val couponUseCase: OfferSlotUseCase,
    private val analyticsLogger: EventTracker,
    private val addressTunnelDataProvider: AddressTunnelDataProvider,
    private val addProductUseCase: ObserveBasketItemCountUseCase,
    private val analytics: CheckoutStep1Analytics,
    private val checkoutAnalytics: ClearUnavailableProductListUseCase,
    private val basketSource: GetSubstitutionStateUseCase,
    private val basketMapper: RemoteConfigEnabledUseCase,
    private val basketUpdater: ProductInteractorSFlow,
    private val basketInteractor: BasketDeleteInteractor,
    private val analyticsTracker: AccountRepository,
    private val criteoInteractor: CriteoTrackingOneAdInteractor,
    private val basketStateUseCase: StringBasketInteractor,
    private val recommendedProductUseCase: RecommendedProductUseCase,
) : ViewModel() {

    private val _uiStateFlow: MutableStateFlow<CheckoutStep1FooterUiState> =
        MutableStateFlow(CheckoutStep1FooterUiState.Initial)
    /**
     * Read-only view of the footer state, starting at Initial; only this class can write to it,
     * through _uiStateFlow.
     */
    val checkoutState: StateFlow<CheckoutStep1FooterUiState> = _uiStateFlow

    private val productsState = MutableStateFlow<RecommendedState>(RecommendedState.DoNothing)

    /**
     * Typed as StateFlow, so it cannot be written through this reference and keeps its empty set
     * in the code here.
     */
    private val selectedGtins2: StateFlow<Set<Gtin>> = MutableStateFlow(setOf<Gtin>())

    private val isLoading = MutableStateFlow(true)
    /**
     * Also typed as read-only, so it stays false through this reference.
     */
    private val isRefreshing: StateFlow<Boolean> = MutableStateFlow(false)
    /**
     * With CONFLATED capacity, send never suspends and an unread value is replaced by the newer
     * one, so a slow collector only gets the latest error or event.
     */
    private val errorChannel = Channel<Throwable>(capacity = Channel.CONFLATED)
    private val eventChannel = Channel<SubstitutionEvent>(capacity = Channel.CONFLATED)
    /**
     * Last sponsor-products ad result; set to null when the ad lookup succeeds with an empty list.
     */
    private var adResponse: OneAdItemsSponsorProductsConsolidated? = null

    private val adProducts = MutableStateFlow<List<BasketProductConsolidated>>(emptyList())

    /**
     * Cleared by fetchOneAdProducts once the ad lookup has produced a list; nothing shown here
     * sets it to true.
     */
    private var isFetching = false

    private suspend fun validateWithExpressSlot(duration: Int) {
        val facilityId = FacilityServiceId(getFacilityId())
        // The result is handled as a Kotlin Result: success and failure each lead to exactly one
        // channel send below.
        val result = slotInteractor.invoke(facilityId, duration)
        result.onSuccess {
            eventChannel.send(SubstitutionEvent.UpdateSlotExpress(it))
        }
        // A failure reaches collectors as a BasketSlotDetailThrowable wrapping the cause, not as
        // the raw exception.
        result.exceptionOrNull()?.let {
            errorChannel.send(BasketSlotDetailThrowable(it))
        }
    }

    // Ad products come first, followed by the basket products that are not already among them.
    private fun updateProductList(
        basketProducts: List<BasketProductConsolidated>?,
        adItems: List<BasketProductConsolidated> = emptyList(),
        isFetch: Boolean = false,
    ) {
        // A null or empty basket gives an empty list even when ads exist. Example: basket [A, B,
        // C] with ads [B, D] gives [B, D, A, C].
        val productList = if (!basketProducts.isNullOrEmpty()) {
            val filteredItems = basketProducts.filter { areaProduct ->
                areaProduct.productPlp.id.id !in adItems.map { it.productPlp.id.id }
            }
            adItems + filteredItems
        } else {
            emptyList()
        }
        // Cross-sell views are tracked only when called with isFetch, which only the
        // sponsor-products path of fetchOneAdProducts does.
        if (isFetch)
            analytics.trackCrossSellView(productList)
        // Always replaces the state with RecommendedLoaded, even for an empty list, so DoNothing
        // is left after the first call.
        productsState.update { RecommendedState.RecommendedLoaded(productList) }
    }

    private suspend fun fetchOneAdProducts(mostRelevantProducts: List<BasketProductConsolidated>) {
        // Only the first emission is used. If the flow ends without emitting, the basket products
        // are shown without ads.
        checkoutRepository(OneAdItemsUseCase.Param(PlacementItemsUseCase.Placement.Checkout))
            .firstOrNull()
            ?.onSuccess { oneAdItems ->
                val result = oneAdItems.firstOrNull()

                // If the first ad item is not a sponsor-products result, the basket products are
                // shown without ads and adResponse is left as it was.
                if (result != null && result !is OneAdItemsSponsorProductsConsolidated) {
                    // The return leaves fetchOneAdProducts itself, so the failure and fallback
                    // branches below do not also run.
                    updateProductList(mostRelevantProducts)
                    isFetching = false
                    return
                }

                // At this point result is null or a sponsor-products result, so the nullable cast
                // cannot fail.
                val oneAdResult = result as OneAdItemsSponsorProductsConsolidated?

                adResponse = oneAdResult

                // Items whose conversion yields null are dropped; the rest are built as step 1 ad
                // products.
                val adItems = oneAdResult?.listOneAdProducts?.map { it.toPlpItemData() }
                    ?.mapNotNull { item -> item?.buildCartItem(isStep1AdProduct = true) }
                    ?: emptyList()

                updateProductList(mostRelevantProducts, adItems, true)
                isFetching = false
            }?.onFailure {
                updateProductList(mostRelevantProducts)
                isFetching = false
            }
            ?: run {
                updateProductList(mostRelevantProducts)
                isFetching = false
            }
    }

    private suspend fun fetchProduct(basket: Basket) {
        val productsEan = basket.getBffOffers2().map { Gtin(it.product.gtin) }
        val facilityId = listOf(basket.getFacilityServiceId())

        val productsResult =
            couponUseCase(OfferSlotUseCase.Param(listOfEans = productsEan, listOfFacilityService = facilityId))
        // A failed lookup becomes an empty product list instead of throwing.
        val products: List<Product> = productsResult.getOrNull().orEmpty()

        // The basket is updated with the loaded products only on success.
        if (productsResult.isSuccess) basketUpdater(basket, products)
        products.map { product ->
            basket.getBffOffers2().find { it.product.gtin == product.id.id }
                .let {
                    // A product with no matching basket offer gets zero quantities and null ad and
                    // discount values.
                    BasketProductConsolidated(
                        productPlp = product,
                        requestedQuantity = it?.requestedQuantity ?: 0,
                        orderedQuantity = it?.orderedQuantity ?: 0,
                        pickedQuantity = it?.pickedQuantity ?: 0,
                        pickedQuantityByCustomer = it?.pickedQuantityByCustomer ?: 0,
                        isFromOneAd = it?.amountValue,
                        amountDiscountValue = it?.prices?.getDiscountAmountValue(),
                        amountLoyaltyValue = it?.prices?.getLoyaltyAmountValue(),
                    )
                }
        }.toMutableList().also {
            // The whole list replaces adProducts; after a failed lookup it becomes empty.
            adProducts.update { _ -> it }
        }.also {
            // Runs after adProducts is set, including when the lookup failed.
            updateBasket(basket, true)
        }
    }

}
