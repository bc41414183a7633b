/*
 * Holds the checkout basket and its recommended products in state flows and rebuilds the screen
 * state whenever a new basket is handed in. updateData turns away a missing or zero-quantity
 * basket through the error channel. Otherwise it stores the basket, checks whether its service id
 * matches the previous one, works out preparation-fee eligibility and copies the basket figures
 * into the footer state. updateProductList drops ad products already in the basket, publishes a
 * Content state, then has syncProductState re-merge loaded recommendations with the basket offers.
 * basketFlow must hold the current basket before that merge runs, because the merge reads offers
 * from it.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.step1

import app.account4.AccountRepository
import app.basket2.OneAdItemsUseCase
import app.analytics.events.EventTracker
import androidx.lifecycle.ViewModel
import app.basket3.BasketProductConsolidated
import presentation.checkout.basketlists.BasketListsProvider
import com.cysanex.fid.android.coupons.sharedui.toOffer
import com.cysanex.fid.android.domain.interactors.basket.BooleanBasketInteractor
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketItemCountUseCase
import com.cysanex.fid.android.domain.interactors.basket.ShowPreparationFeesUseCase
import com.cysanex.fid.android.domain.interactors.basket.StringBasketInteractor
import com.cysanex.fid.android.domain.interactors.product.recommended.RecommendedProductUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.presentation.ui.checkout.al.state.CheckoutStep1FooterUiState
import com.cysanex.fid.android.presentation.viewmodels.home.OfferPriceMapper
import com.cysanex.fid.android.shared.extension.orZero
import com.cysanex.fid.android.shared.io.EmptyListThrowable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import mapper.mapToBasketItems
import resource.Resource
import state.SubstitutionState
import app.basket.substitution.BasketState
import app.basket.substitution.RecommendedState
import domain.usecases.ClearServiceSelectionUseCase
import domain.usecases.ServiceAvailabilityFunction

/**
 * Hilt supplies every constructor dependency. Each private flow below starts in a loading, null,
 * default or false state until a basket is processed.
 */
@HiltViewModel
class CheckoutStep1ViewModel @Inject constructor(
    private val checkoutRepository: OneAdItemsUseCase,
    private val analyticsTracker: AccountRepository,
    private val basketRepository: ClearServiceSelectionUseCase,
    private val recommendedProductUseCase: RecommendedProductUseCase,
    private val productRepository: ServiceAvailabilityFunction,
    private val analyticsLogger: EventTracker,
    private val preparationFeesUseCase: ShowPreparationFeesUseCase,
    private val addProductUseCase: ObserveBasketItemCountUseCase,
    private val basketUpdateUseCase: BooleanBasketInteractor,
    private val basketListsProvider: BasketListsProvider,
    private val analytics: CheckoutStep1Analytics,
    private val basketStateUseCase: StringBasketInteractor
) : ViewModel() {

    /**
     * Leaves Loading only when updateProductList publishes a Content state.
     */
    private val dialogStateFlow = MutableStateFlow<BasketState>(BasketState.Loading)

    /**
     * Null until updateData accepts a basket. Its previous value is what the service id comparison
     * reads.
     */
    private val basketFlow = MutableStateFlow<Basket?>(null)

    /**
     * Read-only view of the same flow; syncProductState looks up basket offers through it.
     */
    private val _basketFlow: StateFlow<Basket?> = basketFlow

    /**
     * Null means no ad list yet. Readers fall back to an empty list through orEmpty.
     */
    private val adProducts = MutableStateFlow<List<BasketProductConsolidated>?>(null)

    private suspend fun updateData(basket: Basket?) {
        // A missing basket or one without any quantity is reported as empty
        if (basket == null || basket.offers.all { it.quantity == 0 }) {
            // The channel is buffered, so send only waits for a collector once the buffer is full.
            errorChannel.send(EmptyListThrowable())
            return
        }

        val newServiceId = basket.serviceId
        // This has to be read before basketFlow is overwritten below. With no earlier basket it is
        // null, so isSameServiceId is false for the first basket.
        val existingServiceId = basketFlow.value?.serviceId

        val isSameServiceId =
            existingServiceId != null && newServiceId.matches(existingServiceId)

        basketFlow.value = basket
        updateInformation(basket, isSameServiceId)

        // Computed once, so isEligibleFlow and showPreparationFees always agree.
        val isEligible = preparationFeesUseCase(basket)
        isEligibleFlow.update { isEligible }

        // copy keeps every footer field not listed here. A null stamps count becomes 0.
        uiStateFlow.update { current ->
            current.copy(
                basketAmounts = Resource.Success(basket.amounts),
                promoCode = Resource.Success(basket.codePromotion),
                returnableBags = Resource.Success(basket.returnableBags),
                nbItems = basket.productCount,
                stampsCount = basket.stampsCount.orZero(),
                showPreparationFees = isEligible,
                basket = basket,
                serviceSelection = fetchServiceSelection()
            )
        }
    }

    /**
     * Only syncProductState changes this, and only once it is already RecommendedLoaded.
     */
    private val productsState = MutableStateFlow<RecommendedState>(RecommendedState.RecommendedLoading)

    private fun updateProductList(basket: Basket, fromNewFacilityService: Boolean = false) {
        // Ids are wrapped in Gtin so the filter below compares them as Gtin values.
        val offersProductIds = getOffersFlow().value.map { Gtin(it.productPlp.id) }
        // Recommended products that are already in the basket are left out
        val allProductAvailable = adProducts.value
            ?.toMutableList()
            ?.apply { removeAll { product -> Gtin(product.productPlp.id) in offersProductIds } }
            .orEmpty()
        val hasAlcohol = allProductAvailable.any { it.productPlp.isContainAlcohol }
        val sections = basketListsProvider.buildCheckoutSections(basket, allProductAvailable)
        // Age info is tracked only for a new facility service whose remaining recommendations
        // include alcohol.
        if (fromNewFacilityService && hasAlcohol) {
            analytics.trackAgeInfoDisplayed()
        }

        // Sections use the filtered list, while recommendedProducts carries the full ad list.
        dialogStateFlow.update {
            BasketState.Content(
                sections = sections.mapToBasketItems(),
                basketProducts = getOffersFlow().value,
                recommendedProducts = adProducts.value.orEmpty(),
                hasAlcohol = hasAlcohol,
                conversionStep = toPresentationModel(basket)
            )
        }
        // Runs after the Content state is published, so the recommendations are refreshed against
        // the same basket.
        syncProductState()
        handleSubstitutionSuccess()
    }

    private fun syncProductState() {
        // If recommendations are not loaded yet, nothing is rebuilt.
        val deots = (productsState.value as? RecommendedState.RecommendedLoaded)
            ?.products
        if (deots != null) {
            val refreshed = mutableListOf<BasketProductConsolidated>()
            for (deat in deots) {
                // Prefers the ad entry with the same id, else keeps the loaded one.
                val fromAd = adProducts.value?.firstOrNull { it.productPlp.id == deat.productPlp.id } ?: deat
                val basketOffer = _basketFlow.value?.offers?.firstOrNull { it.product.id == fromAd.productPlp.id }
                // Keeps the criteoProduct of the loaded entry on top of the ad data.
                val mergedPlp =
                    fromAd.productPlp.copy(criteoProduct = deat.productPlp.criteoProduct)
                // A product that is not in the basket shows quantity 0.
                val quantity = basketOffer?.quantity ?: 0
                val isOneAd = deat.isOneAdProduct
                // Selling limits from the basket offer take precedence over the product's own
                // limits.
                val maxIncrement = basketOffer?.maxSellingQuantity
                    ?: fromAd.maxIncrement
                val minimumQuantity = basketOffer?.minSellingQuantity
                    ?: fromAd.minimumQuantity
                val incrementQuantity = basketOffer?.incrementQuantity
                    ?: fromAd.incrementQuantity
                // Falls back to the product's offer price mapped through OfferPriceMapper. It
                // stays null if toOffer yields null.
                val amountOfferTotal =
                    basketOffer?.offerTotalAmount ?: fromAd.productPlp.toOffer()
                        ?.let(OfferPriceMapper::map)
                // Discount and loyalty amounts are null for products not in the basket.
                val discountAmount = basketOffer?.prices?.discountAmountValue
                val loyaltyAmount = basketOffer?.prices?.loyaltyAmountValue
                refreshed += BasketProductConsolidated(
                    productPlp = mergedPlp,
                    quantity = quantity,
                    maxIncrement = maxIncrement,
                    minimumQuantity = minimumQuantity,
                    incrementQuantity = incrementQuantity,
                    isOneAdProduct = isOneAd,
                    amountOfferTotal = amountOfferTotal,
                    discountAmount = discountAmount,
                    loyaltyAmount = loyaltyAmount
                )
            }
            // Replaces the whole list in one update, so collectors never see a half-merged list.
            productsState.update { RecommendedState.RecommendedLoaded(refreshed) }
        }
    }

    private val _eventsFlow: StateFlow<SubstitutionState>

    private val uiStateFlow = MutableStateFlow(CheckoutStep1FooterUiState())

    private val errorChannel = Channel<Throwable>(Channel.BUFFERED)

    /**
     * Mirrors showPreparationFees as set by updateData.
     */
    private val isEligibleFlow = MutableStateFlow(false)

    private var isBusy = false
}
