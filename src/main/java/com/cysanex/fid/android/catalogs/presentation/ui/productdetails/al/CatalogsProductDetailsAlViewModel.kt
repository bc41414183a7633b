/*
 * Runs a catalog product details screen. It reads an args id from the saved state and uses it to
 * fetch navigation arguments from a registry. It then loads the product for the facility resolved
 * from the store type, follows the basket quantity for the product's EAN and pages customer
 * comments. Product, basket quantity and reviews live in three private state flows that are
 * combined into one `state` model. Favorite status is a separate public flow, and one-shot events
 * (loading, cleared, errors, wishlist add/remove) go through a buffered channel exposed as
 * `sideEffect`. Loading and basket observation start at construction, while basket updates and
 * favorite toggles come from UI calls.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.al

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.basket3.BasketQuantity
import app.catalog.CatalogStoreTypeMapper
import resource.Resource
import com.cysanex.fid.android.catalogs.presentation.viewmodel.CatalogProductMapper
import com.cysanex.fid.android.catalogs.presentation.viewmodel.FavoriteState
import com.cysanex.fid.android.catalogs.data.repositories.GraphArgsRegistry
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetFacilitiesIdServiceUseCase
import com.cysanex.fid.android.catalogs.domain.models.CatalogsGraphArgs
import com.cysanex.fid.android.domain.exceptions.BasketErrorType
import com.cysanex.fid.android.domain.exceptions.BasketItemQuantityExceededThrowable
import com.cysanex.fid.android.domain.exceptions.BasketThrowable
import com.cysanex.fid.android.domain.exceptions.CategoryLimitationExceededThrowable
import com.cysanex.fid.android.domain.interactors.basket.AddOfferToBasket
import com.cysanex.fid.android.domain.interactors.basket.ObserveProductByGtinUseCase
import com.cysanex.fid.android.domain.interactors.catalog.CatalogProductAvailabilityInteractor
import com.cysanex.fid.android.domain.interactors.catalog.CatalogProductEligibilityInteractor
import com.cysanex.fid.android.domain.interactors.catalog.CatalogProductVisibilityInteractor
import com.cysanex.fid.android.domain.interactors.catalog.FetchCustomerCommentsUseCase
import com.cysanex.fid.android.domain.interactors.catalog.GetCatalogsProductDetailsUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogDomainStoreType
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.Product2
import com.cysanex.fid.android.domain.models.product.ProductPdp2
import com.cysanex.fid.android.domain.models.product.ReviewsFeedbacks
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import dagger.hilt.android.lifecycle.HiltViewModel
import physicalstore.GetFavoritePhysicalStoreUseCase
import domain.usecases.GetServiceSelectionUseCase
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import product.offer.ProductOfferSelection

@HiltViewModel
internal class CatalogsProductDetailsAlViewModel @Inject constructor(
    private val getCatalogsProductDetailsUseCase: GetCatalogsProductDetailsUseCase,
    private val catalogsGetFacilitiesIdServiceUseCase: CatalogsGetFacilitiesIdServiceUseCase,
    private val catalogsArgsRepository: GraphArgsRegistry,
    private val basketItemQuantityToSellUseCase: ObserveProductByGtinUseCase,
    private val updateBasketUseCase: AddOfferToBasket,
    private val addCatalogFavoriteProductUseCase: CatalogProductEligibilityInteractor,
    private val removeCatalogFavoriteProductUseCase: CatalogProductVisibilityInteractor,
    private val isFavoriteProductUseCase: CatalogProductAvailabilityInteractor,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val getFavoritePhysicalStoreUseCase: GetFavoritePhysicalStoreUseCase,
    private val fetchCustomerCommentsUseCase: FetchCustomerCommentsUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * `checkNotNull` throws IllegalStateException when the key is absent, so the view model cannot
     * be built without the args id in the saved state.
     */
    private val argsId: String = checkNotNull(savedStateHandle["catalog_pdp_args"])

    /**
     * When the registry returns null or a different args type, default PdpArgs are used.
     * `productEan` may then be null, which makes `getProduct` report an error and the basket
     * observation do nothing.
     */
    var pdpArgs: CatalogsGraphArgs.PdpArgs = catalogsArgsRepository.getArgs(argsId) as? CatalogsGraphArgs.PdpArgs
        ?: CatalogsGraphArgs.PdpArgs()

    private val productState = MutableStateFlow<Resource<ProductOfferSelection>>(Resource.Idle)
    /**
     * Placeholder quantity until the basket observation emits its first value.
     */
    private val basketQuantityState = MutableStateFlow(BasketQuantity(0, null))
    private val reviewsState = MutableStateFlow(ReviewsFeedbacks())
    /**
     * Written both by the favorite lookup in `getProduct` and by `favoriteClicked`. A failed
     * lookup leaves it at Unknown.
     */
    val favoriteState = MutableStateFlow<FavoriteState>(FavoriteState.Unknown)

    /**
     * The buffer lets events queue while no collector is active. With `receiveAsFlow`, each event
     * reaches only one collector, even if several collect `sideEffect`.
     */
    private val wishListChannel = Channel<WishListResult>(Channel.BUFFERED)
    val sideEffect: Flow<WishListResult> = wishListChannel.receiveAsFlow()

    /**
     * Computed once from the `pdpArgs` present at construction, so reassigning `pdpArgs` later
     * does not change it.
     */
    val domainStoreType = CatalogStoreTypeMapper.toDomain(pdpArgs.storeType)

    /**
     * All three sources are StateFlows with initial values, so the combined model emits at once.
     * `WhileSubscribed()` with no timeout stops the combination as soon as the last subscriber
     * leaves.
     */
    val state = combine(
        productState,
        basketQuantityState,
        reviewsState
    ) { product, basketQuantity, reviews ->
        CatalogsProductDetailsAlModel(
            productAndOfferSelected = product,
            basketCount = basketQuantity.quantity,
            basketItemQuantityToSell = basketQuantity.maxSellingQuantity,
            reviewsComments = reviews
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = CatalogsProductDetailsAlModel()
    )

    /**
     * The defaults match the initial values of the source flows, so the `stateIn` initial value
     * and the first combined emission agree.
     */
    data class CatalogsProductDetailsAlModel(
        val productAndOfferSelected: Resource<ProductOfferSelection> = Resource.Idle,
        val basketCount: Int = 0,
        val basketItemQuantityToSell: Int? = null,
        val reviewsComments: ReviewsFeedbacks = ReviewsFeedbacks()
    )

    init {
        getProduct()
        observeBasketItemQuantityToSell()
    }

    /**
     * Public so it can be called again, for example on retry. Each call launches a new coroutine
     * without cancelling an earlier one, and both write to the same product state.
     */
    fun getProduct() {
        viewModelScope.launch {
            productState.update { Resource.Loading }
            // A failed facility lookup is folded into null and reported below as the same generic
            // error as a missing EAN.
            val facility = catalogsGetFacilitiesIdServiceUseCase.invoke(pdpArgs.storeType).getOrNull()
            val ean = pdpArgs.productEan
            if (facility == null || ean == null) {
                productState.update { Resource.Error(Throwable()) }
                return@launch
            }

            getCatalogsProductDetailsUseCase(
                GetCatalogsProductDetailsUseCase.Param(
                    Gtin.of(ean),
                    FacilityServiceId.of(facility),
                    pdpArgs.isFromDrive
                )
            ).onFailure { error ->
                productState.update { Resource.Error(error) }
            }.onSuccess { productOfferSelection ->
                if (productOfferSelection.productDetails is ProductPdp2) {
                    productState.update { Resource.Error(Throwable()) }
                    return@launch
                }

                productState.update { Resource.Success(productOfferSelection) }

                // Maps the loaded details into the catalog product form that the favorite use
                // cases accept. It also needs the facility id for the current store type.
                val productFav = CatalogProductMapper.toCatalogProduct(
                    productOfferSelection.productDetails,
                    domainStoreType,
                    true,
                    pdpArgs.catalogEndDate,
                    getCurrentFacilityIdService(domainStoreType)
                )

                // Only a success updates the favorite state, and a failed lookup is ignored.
                isFavoriteProductUseCase(productFav).onSuccess { isFavorite ->
                    if (isFavorite) {
                        favoriteState.update { FavoriteState.Added }
                    } else {
                        favoriteState.update { FavoriteState.Remove }
                    }
                }

                // Comments are requested only when the product carries a customer review. The
                // product id is passed as the GTIN and the first page is loaded.
                if (productOfferSelection.productDetails.customerReview != null) {
                    fetchCustomerComments(productOfferSelection.productDetails.id)
                }
            }
        }
    }

    /**
     * Each successful page is appended to the comments already held, and the paging info is
     * replaced. For example, 10 comments plus a second page of 10 gives 20. A failure resets
     * reviews to an empty ReviewsFeedbacks and drops earlier pages.
     */
    fun fetchCustomerComments(gtin: String, page: Int = 1) {
        viewModelScope.launch {
            val result =
                fetchCustomerCommentsUseCase.invoke(FetchCustomerCommentsUseCase.Param(gtin, page))
            if (result.isSuccess) {
                val customerComments = result.getOrThrow()
                val currentState = reviewsState.value
                reviewsState.update {
                    currentState.copy(
                        commentsValue = (currentState.commentsValue + customerComments.commentsValue).toMutableList(),
                        reviewPagingValue = customerComments.reviewPagingValue
                    )
                }
            }
            if (result.exceptionOrNull() != null) {
                reviewsState.update {
                    ReviewsFeedbacks()
                }
            }
        }
    }

    /**
     * Keeps collecting for the whole view model lifetime, so `basketCount` and
     * `basketItemQuantityToSell` follow every basket change for this EAN.
     */
    private fun observeBasketItemQuantityToSell() {
        viewModelScope.launch {
            val ean = pdpArgs.productEan ?: return@launch

            basketItemQuantityToSellUseCase(Gtin.of(ean))
                .collect { basketQuantity ->
                    basketQuantityState.update { basketQuantity }
                }
        }
    }

    /**
     * Finds the offer for the requested GTIN in the returned basket and turns its messages into
     * error events; it returns silently if no offer matches. Messages are read in order: the two
     * quantity messages do not stop the loop, so several events can be queued. NOT_AVAILABLE, the
     * category limit message and NOT_ADDED end the loop, and unknown codes are ignored.
     */
    private fun handleBasketOfferMessage(basket: Basket, ean: String, quantity: Int) {
        val offer =
            basket.offers.find { Gtin.valuesEqual(it.offerIdentifier.gtinValue, ean) } ?: return
        val relatedOfferMessages = offer.messages
        val categoryLimit = offer.categoryLimit
        for (offerMessage in relatedOfferMessages) {
            when (offerMessage.codeValue) {
                // Quantity messages are only reported when the basket holds no more than was requested
                "QUANTITY_REQUESTED_HIGHER_THAN_AVAILABLE" -> if (offer.quantity <= quantity) {
                    // Example: request 5 while the basket holds 3, so 3 <= 5 and the event is
                    // sent. If the basket holds 6, nothing is sent. Each send gets its own
                    // coroutine because this function is not suspending.
                    viewModelScope.launch {
                        wishListChannel.send(
                            WishListResult.ErrorResult(
                                BasketItemQuantityExceededThrowable(ean)
                            )
                        )
                    }
                }

                "NOT_AVAILABLE" -> {
                    viewModelScope.launch {
                        wishListChannel.send(
                            WishListResult.ErrorResult(
                                BasketThrowable(
                                    BasketErrorType.ProductNotAvailable
                                )
                            )
                        )
                    }
                    break
                }

                "QUANTITY_REQUESTED_HIGHER_THAN_MAX_POSSIBLE" -> if (offer.quantity <= quantity) {
                    viewModelScope.launch {
                        wishListChannel.send(
                            WishListResult.ErrorResult(
                                BasketItemQuantityExceededThrowable(ean)
                            )
                        )
                    }
                }

                "QUANTITY_REQUESTED_RELATED_TO_PRODUCT_CATEGORY_HAS_EXCEEDED_THE_LIMIT" -> {
                    // When the offer has no category limit, no event is sent, but the loop still
                    // stops at this message.
                    if (categoryLimit != null) {
                        viewModelScope.launch {
                            wishListChannel.send(
                                WishListResult.ErrorResult(
                                    CategoryLimitationExceededThrowable(categoryLimit)
                                )
                            )
                        }
                    }
                    break
                }

                "NOT_ADDED" -> {
                    viewModelScope.launch {
                        wishListChannel.send(
                            WishListResult.ErrorResult(
                                BasketThrowable(
                                    BasketErrorType.BasketNotAdded
                                )
                            )
                        )
                    }
                    break
                }
            }
        }
    }

    /**
     * Sends OnWishListLoaded before the call. On success it processes the offer messages and then
     * sends OnWishListCleared, while the message events are sent from their own coroutines. On
     * failure only the error is sent and no cleared event follows.
     */
    fun updateBasket(gtin: String, ref: String, newQuantity: Int) {
        viewModelScope.launch {
            wishListChannel.send(WishListResult.OnWishListLoaded)
            updateBasketUseCase.invoke(
                AddOfferToBasket.AddToBasketParams(
                    OfferIdentifier(
                        gtin,
                        ref
                    ), newQuantity, true
                )
            ).onSuccess { basket ->
                handleBasketOfferMessage(basket, gtin, newQuantity)
                wishListChannel.send(WishListResult.OnWishListCleared)
            }.onFailure { error ->
                wishListChannel.send(WishListResult.ErrorResult(error))
            }
        }
    }

    fun favoriteClicked(product: Product2, offerSelected: Offer, add: Boolean) {
        viewModelScope.launch {
            // Loading is shown while the request runs. Afterwards the state becomes the requested
            // value on success or the opposite value on failure.
            favoriteState.update { FavoriteState.Loading }
            if (add) {
                val productFav = CatalogProductMapper.toCatalogProduct(
                    product,
                    domainStoreType,
                    true,
                    pdpArgs.catalogEndDate,
                    getCurrentFacilityIdService(domainStoreType)
                )
                // The AddedToWishList event carries the product and offer as passed in, not the
                // mapped favorite product.
                val result = addCatalogFavoriteProductUseCase(productFav)
                if (result.isSuccess) {
                    favoriteState.update { FavoriteState.Added }
                    wishListChannel.send(
                        (WishListResult.AddedToWishList(
                            product,
                            offerSelected
                        ))
                    )
                }
                if (result.exceptionOrNull() != null) {
                    favoriteState.update { FavoriteState.Remove }
                }
            } else {
                val productFav = CatalogProductMapper.toCatalogProduct(
                    product,
                    domainStoreType,
                    true,
                    pdpArgs.catalogEndDate,
                    getCurrentFacilityIdService(domainStoreType)
                )

                // Mirrors the add branch: success sets Remove and emits RemovedFromWishList, and
                // failure sets Added.
                val result = removeCatalogFavoriteProductUseCase(productFav)
                if (result.isSuccess) {
                    favoriteState.update { FavoriteState.Remove }
                    wishListChannel.send(
                        (WishListResult.RemovedFromWishList(
                            product,
                            offerSelected
                        ))
                    )
                }
                if (result.exceptionOrNull() != null) {
                    favoriteState.update { FavoriteState.Added }
                }
            }
        }
    }

    /**
     * Returns the favorite physical store id for PHYSICAL_STORE and the selected service store id
     * for DRIVE. It gives an empty string when the lookup fails, finds nothing, or the store type
     * is any other value.
     */
    private suspend fun getCurrentFacilityIdService(catalogStoreType: CatalogDomainStoreType): String {
        return when (catalogStoreType) {
            CatalogDomainStoreType.PHYSICAL_STORE -> {
                getFavoritePhysicalStoreUseCase().getOrNull()?.id ?: ""
            }

            CatalogDomainStoreType.DRIVE -> {
                getServiceSelectionUseCase()
                    .getOrNull()?.storeValue?.id.orEmpty()
            }

            else -> {
                ""
            }
        }
    }

}
