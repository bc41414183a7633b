/*
 * Runs a product details screen: it loads a product offer by GTIN and, around it, watches basket
 * quantity, shopping-list membership, smart coupons, sponsored ad items and paged customer
 * comments. A getProductOffer call starts the basket-quantity observer first. On success it starts
 * the shopping-list observer, the sponsored ad fetch and, when the product has a code, the first
 * comments page. Basket updates go through updateBasketAsync, which reports progress and errors as
 * one-shot ProductDetailsState events, reads per-offer messages, records ad beacons and may fetch
 * an emitted smart coupon. Every coroutine runs in viewModelScope, and the stored jobs let a new
 * observe call cancel the previous collector.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.basket.GetCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketItemQuantityToSellUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketUseCase
import com.cysanex.fid.android.domain.interactors.criteo.OneAdTrackingUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.AddProductToShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.ObserveShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.product.GetOneAdItemsConsolidatedFlowUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetOneAdItemsUseCase
import com.cysanex.fid.android.domain.models.basket.BasketQuantity
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListParam
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain.FetchSmartCouponByIdUseCase
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain.ObserveSmartCouponUseCase
import com.cysanex.fid.android.domain.exceptions.BasketErrorType
import com.cysanex.fid.android.domain.exceptions.BasketItemQuantityExceededThrowable
import com.cysanex.fid.android.domain.exceptions.BasketThrowable
import com.cysanex.fid.android.domain.exceptions.CategoryLimitationExceededThrowable
import com.cysanex.fid.android.domain.interactors.catalog.FetchCustomerCommentsUseCase
import com.cysanex.fid.android.domain.interactors.product.GetProductPdpAlUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ReviewsFeedbacks
import com.cysanex.fid.android.domain.utilities.OneAdItemsConsolidated
import com.cysanex.fid.android.domain.utilities.OneAdItemsSponsorProductsConsolidated
import com.cysanex.fid.android.domain.models.product.Product2
import product.offer.ProductOfferSelection
import resource.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class ProductDetailsViewModel @Inject constructor(
    private val getProductPdpAlUseCase: GetProductPdpAlUseCase,
    private val updateBasketUseCase: UpdateBasketContentUseCase,
    private val basketItemQuantityToSellUseCase: ObserveBasketItemQuantityToSellUseCase,
    private val updateBasketNalUseCase: UpdateBasketUseCase,
    private val observeListBasketUseCase: ObserveListBasketUseCase,
    private val getCurrentBasketUseCase: GetCurrentBasketUseCase,
    private val observeShoppingListUseCase: ObserveShoppingListUseCase,
    private val addProductToShoppingListUseCase: AddProductToShoppingListUseCase,
    private val removeProductFromShoppingListUseCase: RemoveProductFromShoppingListUseCase,
    private val fetchSmartCouponByIdUseCase: FetchSmartCouponByIdUseCase,
    private val observeSmartCouponUseCase: ObserveSmartCouponUseCase,
    private val getOneAdItemsConsolidatedFlowUseCase: GetOneAdItemsConsolidatedFlowUseCase,
    private val oneAdTrackingUseCase: OneAdTrackingUseCase,
    private val fetchCustomerCommentsUseCase: FetchCustomerCommentsUseCase,
) : ViewModel() {

    /**
     * Starts Idle; getProductOffer moves it to Loading, then to Success with the offer or Error
     * with the throwable.
     */
    private val productStateMutable =
        MutableStateFlow<Resource<ProductOfferSelection>>(Resource.Idle)
    val productStateFlow = productStateMutable.asStateFlow()
    /**
     * Starts at BasketQuantity(0, null); internal visibility, unlike the private holders, lets
     * other code in the module write it.
     */
    internal val pageStateMutable = MutableStateFlow(
        BasketQuantity(0, null)
    )
    val pageStateFlow = pageStateMutable.asStateFlow()

    internal val loadingStateMutable = MutableStateFlow(false)
    val loadingStateFlow = loadingStateMutable.asStateFlow()

    /**
     * Accumulates comment pages: a successful fetch appends, a failed fetch resets to an empty
     * ReviewsFeedbacks.
     */
    private val commentsStateMutable = MutableStateFlow(ReviewsFeedbacks())
    val commentsStateFlow = commentsStateMutable.asStateFlow()

    /**
     * Replay of one keeps the latest ad list for new collectors and for the replayCache check in
     * getOneAddProducts; with no extra buffer and DROP_OLDEST, emit never suspends and a new list
     * replaces the old one.
     */
    private val oneAdProductsChannel: MutableSharedFlow<List<OneAdItemsConsolidated>> =
        MutableSharedFlow(
            replay = 1,
            extraBufferCapacity = 0,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    val oneAdProductsFlow = oneAdProductsChannel.asSharedFlow()

    /**
     * Buffered so sends usually don't suspend while nothing collects; receiveAsFlow hands each
     * event to a single collector, once.
     */
    internal val sideEffectChannel = Channel<ProductDetailsState>(Channel.BUFFERED)
    val sideEffect = sideEffectChannel.receiveAsFlow()

    /**
     * Holds every beacon URL passed to sendOneAdBeacons, duplicates included; only membership
     * decides whether a beacon is sent.
     */
    private val sentOneAdBeacons = mutableListOf<String>()

    /**
     * Kept so a repeated observe call can cancel the earlier collector instead of running two at
     * once.
     */
    private var basketQuantityJob: Job? = null
    private var shoppingListJob: Job? = null

    init {
        // Null coupon emissions are dropped; collection lasts as long as viewModelScope.
        viewModelScope.launch {
            observeSmartCouponUseCase().filterNotNull().collect(CouponFlowCollector(this@ProductDetailsViewModel))
        }
    }

    fun editShoppingList(
        isRemove: Boolean,
        gtin: String,
        name: String,
        packaging: String,
        smartCouponEan: String? = null
    ) {
        // Both use cases take the same ShoppingListParam, so one call site serves add and remove.
        val editShoppingListUseCase =
            if (isRemove) {
                removeProductFromShoppingListUseCase
            } else {
                addProductToShoppingListUseCase
            }
        // The use case's returned value is not read here.
        viewModelScope.launch {
            editShoppingListUseCase(
                ShoppingListParam(
                    gtin = Gtin(gtin),
                    name = name,
                    packaging = packaging
                )
            )
        }
    }

    /**
     * Page defaults to 1. For example, with 10 comments held and page 2 returning 10 more, the
     * state ends with 20 comments and page 2's reviewPaging.
     */
    fun fetchCustomerComments(gtin: Gtin, page: Int = 1) {
        viewModelScope.launch {
            val productConditionsExceptionResult =
                fetchCustomerCommentsUseCase(FetchCustomerCommentsUseCase.Param(gtin, page))
            productConditionsExceptionResult.onSuccess { feedbacks ->
                val currentFeedbacks = commentsStateFlow.value
                // The copy keeps the other fields of the current state, concatenates the comment
                // lists and replaces the paging.
                commentsStateMutable.update {
                    currentFeedbacks.copy(
                        comments = (currentFeedbacks.comments + feedbacks.comments).toMutableList(),
                        reviewPaging = feedbacks.reviewPaging
                    )
                }
            }
            productConditionsExceptionResult.onFailure {
                // Clears comments already loaded, not just the failed page.
                commentsStateMutable.update { ReviewsFeedbacks() }
            }
        }
    }

    /**
     * Returns early when the first replayed list starts with a sponsor-products item, so a later
     * call leaves that list in place. The category name goes as a one-item list, or null without a
     * category. Each success from the flow replaces the replayed list.
     */
    fun getOneAddProducts(
        product: Product2
    ) {
        val sponsorData = oneAdProductsFlow.replayCache.firstOrNull()?.firstOrNull()
        if (sponsorData is OneAdItemsSponsorProductsConsolidated)
            return
        viewModelScope.launch {
            getOneAdItemsConsolidatedFlowUseCase(
                GetOneAdItemsConsolidatedFlowUseCase.Param(GetOneAdItemsUseCase.Params.Pdp(product.category?.let { listOf(it.name) }))
            ).collect { result ->
                result.onSuccess { oneAdProductsChannel.emit(it) }
            }
        }
    }

    /**
     * The basket-quantity observer starts before the product request, so it runs even if the
     * product fails to load.
     */
    fun getProductOffer(gtin: Gtin) {
        observeBasketItemQuantityToSell(gtin)
        viewModelScope.launch {
            productStateMutable.update { Resource.Loading }
            val productOfferAllergenResult =
                getProductPdpAlUseCase(GetProductPdpAlUseCase.Param(gtin))
            // The shopping-list observer starts before Success is published; the ad fetch and
            // comments start after it.
            productOfferAllergenResult.onSuccess { productOffer ->
                observeShoppingList(productOffer.productDetails)
                productStateMutable.update { Resource.Success(productOffer) }
                getOneAddProducts(productOffer.productDetails)
                // Comments are requested only when productDetails.code is non-null, but they are
                // fetched by the gtin argument.
                if (productOffer.productDetails.code != null) {
                    fetchCustomerComments(gtin)
                }
            }
            // Error replaces Loading; the basket-quantity observer keeps running.
            productOfferAllergenResult.onFailure { throwable ->
                productStateMutable.update { Resource.Error(throwable) }
            }
        }
    }

    fun observeBasketItemQuantityToSell(gtin: Gtin) {
        // Each call replaces the previous collector, which is cancelled.
        basketQuantityJob?.cancel()
        basketQuantityJob = viewModelScope.launch {
            basketItemQuantityToSellUseCase(gtin)
                .collect(BasketQuantityCollector(this@ProductDetailsViewModel))
        }
    }

    /**
     * Cancels the collector bound to the previous product, so only the latest product is matched
     * against the shopping list.
     */
    fun observeShoppingList(product: Product2) {
        shoppingListJob?.cancel()
        shoppingListJob = viewModelScope.launch {
            observeShoppingListUseCase().collect(ShoppingListCollector(this@ProductDetailsViewModel, product))
        }
    }


    /**
     * Delegates to sendOneAdBeacons in its own coroutine, so a repeated view beacon is sent once.
     */
    fun onViewOnAdd(viewBeacon: String?) {
        viewModelScope.launch {
            sendOneAdBeacons(viewBeacon)
        }
    }

    // Each beacon is sent to the tracker once, but is recorded on every call.
    suspend fun sendOneAdBeacons(beaconUrl: String?) {
        // A null URL is ignored. For example, two calls with the same URL send it once and leave
        // two entries in sentOneAdBeacons.
        if (beaconUrl != null) {
            val alreadySent = sentOneAdBeacons.contains(beaconUrl)
            sentOneAdBeacons.add(beaconUrl)
            if (!alreadySent)
                oneAdTrackingUseCase(
                    OneAdTrackingUseCase.Params(beaconUrl, true)
                )
        }
    }

    /**
     * Same path as onViewOnAdd; view and tracking URLs share one sent-set.
     */
    fun sendOneAdTracking(trackingUrl: String?){
        viewModelScope.launch {
            sendOneAdBeacons(trackingUrl)
        }
    }

    /**
     * Launches updateBasketAsync with isMixed and isBundle defaulting to false and no beacon.
     */
    fun updateBasket(
        offerIdentifier: OfferIdentifier?,
        newQuantity: Int,
        isMixed: Boolean = false,
        isBundle: Boolean = false,
        basketBeacon: String? = null
    ) {
        viewModelScope.launch {
            updateBasketAsync(offerIdentifier, newQuantity, basketBeacon, isMixed, isBundle)
        }
    }

    private suspend fun updateBasketAsync(
        offerIdentifier: OfferIdentifier?,
        newQuantity: Int,
        basketBeacon: String?,
        isMixed: Boolean,
        isBundle: Boolean
    ) {
        // EmptyState is sent first on every call, even when the identifier is null and nothing
        // follows.
        sideEffectChannel.send(ProductDetailsState.EmptyState)
        if (offerIdentifier == null) return

        // The offer's GTIN value serves as offerId.
        updateBasketUseCase(
            UpdateBasketContentUseCase.Params(
                offerId = offerIdentifier.gtin.value,
                quantity = newQuantity
            )
        )
            .onFailure { throwable ->
                sideEffectChannel.send(ProductDetailsState.Error(throwable))
            }
            .onSuccess { basket ->
                sendOneAdBeacons(basketBeacon)
                // The message handler sends its errors from separately launched coroutines, not in
                // sequence with this one.
                handleBasketOfferMessage(basket, offerIdentifier.gtin, newQuantity)
                val emittedCoupon = basket.emittedCoupon
                // Runs only for a non-blank ean, so orEmpty below just satisfies the non-null
                // parameter.
                if (!emittedCoupon?.ean.isNullOrBlank()) {
                    // runCatching discards any exception and the result, so ContentState is still
                    // sent after a coupon failure.
                    runCatching {
                        fetchSmartCouponByIdUseCase(
                            param = FetchSmartCouponByIdUseCase.Params(
                                ean = emittedCoupon?.ean.orEmpty(),
                                slotId = basket.slot.ref.id,
                                isMixed = isMixed,
                                isBundle = isBundle
                            )
                        )
                    }
                }
                // ContentState ends every successful update, after any beacon and coupon work.
                sideEffectChannel.send(ProductDetailsState.ContentState)
            }
    }

    // Blocking messages end the handling of the remaining messages.
    private fun handleBasketOfferMessage(
        basket: Basket,
        gtin: Gtin,
        newQuantity: Int
    ) {
        // Only the first offer whose GTIN matches is checked; with no match nothing is sent.
        basket.bffOffers.find { it.identifier.gtin == gtin }?.let { offer ->
            offer.messages.forEach { message ->
                when (message.code) {
                    "NOT_AVAILABLE" -> {
                        viewModelScope.launch {
                            sideEffectChannel.send(
                                ProductDetailsState.Error(
                                    BasketThrowable(
                                        BasketErrorType.ProductNotAvailable
                                    )
                                )
                            )
                        }
                        return
                    }

                    "QUANTITY_REQUESTED_HIGHER_THAN_MAX_POSSIBLE",
                    "QUANTITY_REQUESTED_HIGHER_THAN_AVAILABLE" -> {
                        // Errors only when the offer's quantity is at most the requested one. For
                        // example, a request of 5 with offer quantity 3 errors, and with 6 it
                        // doesn't. This branch doesn't return, so later messages are still
                        // handled.
                        if (offer.quantity <= newQuantity) {
                            viewModelScope.launch {
                                sideEffectChannel.send(
                                    ProductDetailsState.Error(
                                        BasketItemQuantityExceededThrowable(
                                            gtin = gtin.value
                                        )
                                    )
                                )
                            }
                        }
                    }

                    "QUANTITY_REQUESTED_RELATED_TO_PRODUCT_CATEGORY_HAS_EXCEEDED_THE_LIMIT" -> {
                        // Without a categoryLimit no error is sent, but the return below still
                        // stops handling.
                        offer.categoryLimit?.let { limit ->
                            viewModelScope.launch {
                                sideEffectChannel.send(
                                    ProductDetailsState.Error(
                                        CategoryLimitationExceededThrowable(
                                            category = limit
                                        )
                                    )
                                )
                            }
                        }
                        return
                    }

                    "NOT_ADDED" -> {
                        viewModelScope.launch {
                            sideEffectChannel.send(
                                ProductDetailsState.Error(
                                    BasketThrowable(
                                        BasketErrorType.BasketNotAdded
                                    )
                                )
                            )
                        }
                        return
                    }
                }
            }
        }
    }
}
