/*
 * Drives a catalogue product-details screen: it loads one product and its selected offer for the
 * store type in the navigation arguments, tracks whether the product is a favourite, pages
 * customer comments and sends basket changes. Four mutable sources (product result, quantity to
 * sell, comments, basket amounts) are combined into one eagerly started `state` that the screen
 * observes. One-off events go through a buffered channel exposed as `sideEffect`. A successful
 * load sets `selectedProduct`, which starts the basket observation, then checks the favourite
 * status and, when the product has a customer review, fetches the first comments page. Favourite
 * and basket actions first show a loading state or event, then report success or an error.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.catalogs.data.repositories.CatalogsArgsRepository
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetFacilitiesIdServiceUseCase
import com.cysanex.fid.android.catalogs.domain.interactors.GetFavoriteProductsCountUseCase
import com.cysanex.fid.android.catalogs.domain.models.CatalogsGraphArgs
import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.toCatalogDomainStoreType
import com.cysanex.fid.android.catalogs.presentation.viewmodel.FavoriteUIState
import com.cysanex.fid.android.catalogs.presentation.viewmodel.toCatalogProduct
import com.cysanex.fid.android.domain.exceptions.BasketErrorType
import com.cysanex.fid.android.domain.exceptions.BasketItemQuantityExceededThrowable
import com.cysanex.fid.android.domain.exceptions.BasketThrowable
import com.cysanex.fid.android.domain.exceptions.CategoryLimitationExceededThrowable
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketItemQuantityToSellUseCase
import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.PageType
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketUseCase
import com.cysanex.fid.android.domain.interactors.catalog.AddCatalogFavoriteProductUseCase
import com.cysanex.fid.android.domain.interactors.catalog.FetchCustomerCommentsUseCase
import com.cysanex.fid.android.domain.interactors.catalog.GetCatalogsProductDetailsUseCase
import com.cysanex.fid.android.domain.interactors.catalog.IsFavoriteProductUseCase
import com.cysanex.fid.android.domain.interactors.catalog.RemoveCatalogFavoriteProductUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.service.physicalstore.GetFavoritePhysicalStoreUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketQuantity
import com.cysanex.fid.android.domain.models.basket.BasketServiceType
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogDomainStoreType
import com.cysanex.fid.android.domain.models.category.getCategoryId
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.offer.OfferLegacy
import com.cysanex.fid.android.domain.models.offer.OfferMessage
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.Product
import com.cysanex.fid.android.domain.models.product.ProductResponse
import com.cysanex.fid.android.domain.models.product.ReviewsFeedbacks
import com.cysanex.fid.android.domain.models.product.detail.ProductAndOfferSelected
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import com.cysanex.fid.android.shared.type.ResultState
import com.cysanex.fid.android.shared.type.getOrNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Two basket use cases are injected: `updateBasketNalUseCase` serves add-to-cart from the product
 * page, while `updateBasketUseCase` changes the quantity of an offer already in a basket.
 */
@HiltViewModel
class CatalogsProductDetailsViewModel @Inject constructor(
    private val getCatalogsProductDetailsUseCase: GetCatalogsProductDetailsUseCase,
    private val catalogsGetFacilitiesIdServiceUseCase: CatalogsGetFacilitiesIdServiceUseCase,
    private val catalogsArgsRepository: CatalogsArgsRepository,
    private val basketItemQuantityToSellUseCase: ObserveBasketItemQuantityToSellUseCase,
    private val observeListBasketUseCase: ObserveListBasketUseCase,
    private val updateBasketUseCase: UpdateBasketContentUseCase,
    private val updateBasketNalUseCase: UpdateBasketUseCase,
    private val addCatalogFavoriteProductUseCase: AddCatalogFavoriteProductUseCase,
    private val removeCatalogFavoriteProductUseCase: RemoveCatalogFavoriteProductUseCase,
    private val isFavoriteProductUseCase: IsFavoriteProductUseCase,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val getFavoritePhysicalStoreUseCase: GetFavoritePhysicalStoreUseCase,
    private val fetchCustomerCommentsUseCase: FetchCustomerCommentsUseCase,
    private val getFavoriteProductsCountUseCase: GetFavoriteProductsCountUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException when the key is absent, so the ViewModel cannot be
     * built without it; the same id is reused as the navigation argument for the light product
     * screen.
     */
    private val catalogArgsId: String = checkNotNull(savedStateHandle.get<String>("catalog_pdp_args"))

    /**
     * Falls back to default PdpArgs when the repository returns nothing or another args type; in
     * that case productEan may be null, and both product loading and quantity observation stop
     * early.
     */
    var args: CatalogsGraphArgs.PdpArgs =
        (catalogsArgsRepository.getArgs(catalogArgsId) as? CatalogsGraphArgs.PdpArgs)
            ?: CatalogsGraphArgs.PdpArgs()

    /**
     * Starts Uninitialized; getProduct moves it to Loading and then to Success or Error, and
     * refreshFavoriteState reads the loaded product from it.
     */
    private val _productAndOfferState = MutableStateFlow<ResultState<ProductAndOfferSelected>>(ResultState.Uninitialized)

    /**
     * Only the quantity part reaches the screen model; it stays 0 while no EAN is known.
     */
    private val _basketQuantityToSellState = MutableStateFlow(BasketQuantity(0, null))

    /**
     * Accumulates comments across fetched pages and is reset to an empty ReviewsFeedbacks when a
     * fetch fails.
     */
    private val _reviewsCommentsState = MutableStateFlow(ReviewsFeedbacks())

    /**
     * Null until a product loads; each new non-null value restarts the basket observation in
     * observeBasketData.
     */
    private val selectedProduct: MutableStateFlow<Product?> = MutableStateFlow(null)

    /**
     * Set by the product load, by favourite refreshes and by clicks; only a click puts it in the
     * loading state.
     */
    internal val favoriteState = MutableStateFlow<FavoriteUIState>(FavoriteUIState.Uninitialized.INSTANCE)

    /**
     * Holds the latest value emitted by GetFavoriteProductsCountUseCase, exposed read-only through
     * favoriteCount.
     */
    private val _favoriteCount = MutableStateFlow<Int>(0)
    val favoriteCount = _favoriteCount.asStateFlow()

    /**
     * flatMapLatest cancels the previous basket subscription whenever selectedProduct changes.
     * WhileSubscribed would stop after 5 s without collectors, but `state` collects this flow
     * eagerly, so it stays subscribed for the ViewModel's lifetime. Until a product loads it holds
     * CatalogBasketData().
     */
    private fun observeBasketData(): StateFlow<CatalogBasketData> {
        return selectedProduct
            .filterNotNull()
            .flatMapLatest { product ->
                observeListBasketUseCase.invoke().map { baskets ->
                    // The amounts of this product's offer in its basket, a drive basket first.
                    val holding = baskets.filter { basket -> basket.bffOffers.any { it.id.gtin.value == product.id } }
                    // Example: if the product sits in a home-delivery basket A and a DRIVE basket
                    // B, B's offer is used; if only A holds it, A's offer is used; if none does,
                    // the offer and both amounts are null.
                    val offer = (holding.firstOrNull { it.serviceType == BasketServiceType.DRIVE } ?: holding.firstOrNull())
                        ?.bffOffers?.firstOrNull { it.id.gtin.value == product.id }
                    CatalogBasketData(false, offer?.prices?.filteredLoyaltyAmount, offer?.prices?.discountAmount)
                }
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000L),
                initialValue = CatalogBasketData(),
            )
    }

    /**
     * Emits a new model whenever any of the four sources changes; all four have initial values, so
     * the first model appears at once. It must stay declared after selectedProduct, because
     * observeBasketData reads that field while this initializer runs.
     */
    val state = combine(
        _productAndOfferState,
        _basketQuantityToSellState,
        _reviewsCommentsState,
        observeBasketData(),
    ) { productAndOfferState, basketQuantityToSellState, reviewsCommentsState, basketData ->
        CatalogsProductDetailsModel(
            productAndOfferState,
            basketItemQuantityToSell = basketQuantityToSellState.quantity,
            reviewsComments = reviewsCommentsState,
            basketData = basketData,
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = CatalogsProductDetailsModel(),
    )

    /**
     * BUFFERED keeps events sent while no collector is active, and receiveAsFlow gives each event
     * to a single collector, so events are consumed once and never replayed.
     */
    private val _sideEffect = Channel<CatalogsProductDetailsSideEffect>(Channel.BUFFERED)
    val sideEffect = _sideEffect.receiveAsFlow()

    /**
     * Computed once from args at construction, so later reassignment of args does not change it.
     */
    val storeType: CatalogDomainStoreType = args.storeType.toCatalogDomainStoreType()

    private val _currentProductGtin = MutableStateFlow<Gtin?>(null)

    /**
     * Runs after every property initializer above, so args, state and storeType are ready; the
     * product load, the quantity observation and the favourite-count collection then proceed as
     * independent coroutines.
     */
    init {
        getProduct()
        observeBasketItemQuantityToSell()
        viewModelScope.launch {
            getFavoriteProductsCountUseCase.invoke().collect {
                _favoriteCount.value = it
                // Each count change re-checks whether the loaded product is a favourite, so
                // favoriteState follows the count; before the product loads this returns without
                // doing anything.
                refreshFavoriteState()
            }
        }
    }

    private fun observeBasketItemQuantityToSell() {
        viewModelScope.launch {
            // Without an EAN the coroutine ends and the quantity to sell stays 0.
            val gtin = args.productEan ?: return@launch
            basketItemQuantityToSellUseCase(Gtin(gtin)).collect { basketQuantity ->
                _basketQuantityToSellState.value = basketQuantity
            }
        }
    }

    /**
     * Public so the screen can retry. It publishes Loading, resolves the facility service id for
     * the store type, publishes an Error if that id or the EAN is missing, and otherwise requests
     * the details and wraps them as a complete product.
     */
    fun getProduct() {
        viewModelScope.launch {
            _productAndOfferState.update { ResultState.Loading }
            val facilityServiceId = catalogsGetFacilitiesIdServiceUseCase(args.storeType).getOrNull()
            val gtin = args.productEan
            if (facilityServiceId == null || gtin == null) {
                _productAndOfferState.update { ResultState.Error(Throwable()) }
                return@launch
            }
            _currentProductGtin.value = Gtin(gtin)
            // The catalogue's answer is the complete product with its selected offer.
            getCatalogsProductDetailsUseCase(
                GetCatalogsProductDetailsUseCase.Param(
                    gtin = Gtin(gtin),
                    facilityServiceId = FacilityServiceId(facilityServiceId),
                    isFromDrive = args.isFromDrive,
                ),
            ).map { selection ->
                ProductResponse.CompleteProduct(
                    ProductAndOfferSelected(
                        productPdp = selection.productDetails,
                        currentOfferSelected = selection.selectedOffer,
                        doesNotContainsALadOffer = selection.productDetails.offers.none { it.channelType == Offer.ChannelType.HOME_DELIVERY_NAL },
                        mixingProducts = selection.mixingProductList,
                    ),
                )
            }.onFailure { error ->
                _productAndOfferState.update { ResultState.Error(error) }
            }.onSuccess { productResult ->
                when (productResult) {
                    is ProductResponse.CompleteProduct -> {
                        // selectedProduct is set first so basket observation starts, then Success
                        // is published, then the favourite status is checked.
                        val selected = productResult.productAndOffer
                        selectedProduct.value = selected.productPdp
                        _productAndOfferState.update { ResultState.Success(selected) }
                        // If this lookup fails, favoriteState keeps its previous value, which is
                        // Uninitialized on a first load.
                        isFavoriteProductUseCase(
                            selected.productPdp.toCatalogProduct(
                                storeType,
                                true,
                                args.catalogEndDate,
                                getCurrentFacilityIdService(storeType),
                            ),
                        ).onSuccess { isFavorite ->
                            if (isFavorite) {
                                favoriteState.update { FavoriteUIState.StoreFavoriteAdded.INSTANCE }
                            } else {
                                favoriteState.update { FavoriteUIState.StoreFavoriteNotAdded.INSTANCE }
                            }
                        }
                        // Starts from page 1 and appends to any comments already held, so a reload
                        // adds to the list and distinct removes repeats.
                        if (selected.productPdp.customerReview != null) {
                            fetchCustomerComments(Gtin(selected.productPdp.id))
                        }
                    }
                    is ProductResponse.LightProduct -> {
                        _productAndOfferState.update { ResultState.Uninitialized }
                        args.productEan?.let { productEan ->
                            catalogsArgsRepository.putLightProduct(productEan, productResult.retailProduct)
                        }
                        viewModelScope.launch {
                            _sideEffect.send(CatalogsProductDetailsSideEffect.NavigateToProductLight(catalogArgsId))
                        }
                    }
                }
            }
        }
    }

    /**
     * Repeats the favourite lookup done after loading, but reads the product from the current
     * state; a failed lookup leaves favoriteState unchanged.
     */
    private suspend fun refreshFavoriteState() {
        val currentProduct = _productAndOfferState.value.getOrNull()?.productPdp ?: return
        val catalogEndDate = args.catalogEndDate
        val facilityId = getCurrentFacilityIdService(
            type = storeType,
        )
        val catalogProduct = currentProduct.toCatalogProduct(
            storeType,
            true,
            catalogEndDate,
            facilityId,
        )
        isFavoriteProductUseCase.invoke(catalogProduct).onSuccess { isFavorite ->
            favoriteState.update {
                if (isFavorite) FavoriteUIState.StoreFavoriteAdded.INSTANCE else FavoriteUIState.StoreFavoriteNotAdded.INSTANCE
            }
        }
    }

    /**
     * Shows loading, then adds or removes the favourite. Success sets the matching state and emits
     * a wish-list event for the screen; failure sets the state opposite to the requested action,
     * e.g. add = true failing gives StoreFavoriteNotAdded.
     */
    fun favoriteClicked(product: Product, offerSelected: Offer, add: Boolean) {
        viewModelScope.launch {
            favoriteState.update {
                FavoriteUIState.StoreFavoriteLoading.INSTANCE
            }
            val catalogEndDate = args.catalogEndDate
            val facilityId = getCurrentFacilityIdService(
                type = storeType,
            )
            val catalogProduct = product.toCatalogProduct(
                storeType,
                true,
                catalogEndDate,
                facilityId,
            )
            if (add) {
                addCatalogFavoriteProductUseCase.invoke(catalogProduct).onSuccess {
                    favoriteState.update {
                        FavoriteUIState.StoreFavoriteAdded.INSTANCE
                    }
                    _sideEffect.send(
                        CatalogsProductDetailsSideEffect.OnAddedToWishList(
                            product = product,
                            offerSelected = offerSelected,
                        ),
                    )
                }.onFailure {
                    favoriteState.update {
                        FavoriteUIState.StoreFavoriteNotAdded.INSTANCE
                    }
                }
            } else {
                removeCatalogFavoriteProductUseCase.invoke(catalogProduct).onSuccess {
                    favoriteState.update {
                        FavoriteUIState.StoreFavoriteNotAdded.INSTANCE
                    }
                    _sideEffect.send(
                        CatalogsProductDetailsSideEffect.OnRemovedFromWishList(
                            product = product,
                            offerSelected = offerSelected,
                        ),
                    )
                }.onFailure {
                    favoriteState.update {
                        FavoriteUIState.StoreFavoriteAdded.INSTANCE
                    }
                }
            }
        }
    }

    /**
     * Example: with page 1 holding comments [a, b] and page 2 returning [b, c], the list becomes
     * [a, b, c] and reviewPaging is taken from page 2. A failure on any page clears every
     * accumulated comment.
     */
    fun fetchCustomerComments(
        gtin: Gtin,
        page: Int = 1,
    ) {
        viewModelScope.launch {
            fetchCustomerCommentsUseCase(FetchCustomerCommentsUseCase.Param(gtin, page))
                .onSuccess { reviewsFeedbacks ->
                    val current = _reviewsCommentsState.value
                    _reviewsCommentsState.update {
                        current.copy(
                            comments = (current.comments + reviewsFeedbacks.comments).distinct(),
                            reviewPaging = reviewsFeedbacks.reviewPaging,
                        )
                    }
                }
                .onFailure {
                    _reviewsCommentsState.update {
                        ReviewsFeedbacks()
                    }
                }
        }
    }

    /**
     * Emits OnBasketLoading first so the screen can show progress, then either Error or
     * AddToCartSuccess. The GTIN comes from args rather than from the product, the facility id
     * from the offer, and the category id may be null.
     */
    fun onAddToCartClicked(
        quantity: Int,
        offer: Offer,
        product: Product,
        isHomeDeliveryNal: Boolean,
        hasMultipleOffers: Boolean,
    ) {
        viewModelScope.launch {
            _sideEffect.send(CatalogsProductDetailsSideEffect.OnBasketLoading)
            val ean = args.productEan
            // Without an EAN no basket call is made and the screen receives a bare Throwable as
            // the error.
            if (ean == null) {
                _sideEffect.send(CatalogsProductDetailsSideEffect.Error(Throwable()))
                return@launch
            }
            updateBasketNalUseCase(
                params = UpdateBasketUseCase.Params(
                    offer = offer,
                    newQuantity = quantity,
                    isFromCatalog = true,
                    gtin = Gtin(ean),
                    isFeatureNalActive = isHomeDeliveryNal,
                    hasMultipleOffers = hasMultipleOffers,
                    facilityId = offer.facilityServiceId,
                    categoryId = product.category?.getCategoryId(),
                ),
            ).onFailure {
                _sideEffect.send(CatalogsProductDetailsSideEffect.Error(it))
            }.onSuccess { basket ->
                _sideEffect.send(
                    CatalogsProductDetailsSideEffect.AddToCartSuccess(
                        isHomeDeliveryNal = isHomeDeliveryNal,
                        currentOfferDetail = offer,
                        product = product,
                        quantity = quantity,
                        hasMultipleOffers = hasMultipleOffers,
                    ),
                )
            }
        }
    }

    /**
     * The GTIN value is sent as the offer id with the Catalog page type. On success, the basket's
     * offer messages are checked and OnBasketSuccess is sent; an error from those messages is
     * emitted in addition to it.
     */
    internal fun updateBasket(gtin: Gtin, ref: String, newQuantity: Int, pageId: String? = null) {
        viewModelScope.launch {
            _sideEffect.send(CatalogsProductDetailsSideEffect.OnBasketLoading)
            updateBasketUseCase(
                params = UpdateBasketContentUseCase.Params(
                    offerId = gtin.value,
                    quantity = newQuantity,
                    pageType = PageType.Catalog,
                ),
            ).onFailure {
                _sideEffect.send(
                    CatalogsProductDetailsSideEffect.Error(
                        it,
                    ),
                )
            }
                .onSuccess { basket ->
                    handleBasketOfferMessage(basket, gtin, newQuantity)
                    _sideEffect.send(
                        CatalogsProductDetailsSideEffect.OnBasketSuccess,
                    )
                }
        }
    }

    /**
     * A physical store uses the id of the favourite physical store, a drive uses the store id of
     * the current service selection; a failed lookup or missing store falls back to an empty id.
     */
    private suspend fun getCurrentFacilityIdService(
        type: CatalogDomainStoreType,
    ): String {
        return when (type) {
            CatalogDomainStoreType.PHYSICAL_STORE -> {
                getFavoritePhysicalStoreUseCase().getOrNull()?.id ?: ""
            }
            CatalogDomainStoreType.DRIVE -> {
                getServiceSelectionUseCase().getOrNull()?.store?.id ?: ""
            }
        }
    }

    /**
     * Handles offer messages received from the basket after an item's quantity has been updated.
     *
     * This function analyzes the list of [OfferMessage] associated with a specific [OfferLegacy]
     * in the basket and emits a corresponding [CatalogsProductDetailsSideEffect.Error] to the UI.
     * It is responsible for displaying error states when a product becomes unavailable, cannot be
     * added, or a quantity or category limit is exceeded.
     *
     * @param basket The updated basket.
     * @param gtin The GTIN of the item that was modified.
     * @param newQuantity The new quantity that was requested by the user.
     */
    private fun handleBasketOfferMessage(basket: Basket, gtin: Gtin, newQuantity: Int) {
        // If the updated basket has no offer with this GTIN, nothing is reported.
        val receivedOffer = basket.offers.firstOrNull { offer ->
            offer.id.gtin == gtin
        } ?: return

        // forEach is inline, so each `return` below leaves the whole function: at most one error
        // is emitted per call, from the first message that triggers one; codes not listed are
        // skipped.
        receivedOffer.messages.forEach { offerMessage ->
            when (offerMessage.code) {
                "QUANTITY_REQUESTED_HIGHER_THAN_AVAILABLE",
                "QUANTITY_REQUESTED_HIGHER_THAN_MAX_POSSIBLE",
                -> {
                    // Example with maxSellingQuantity 5: a requested quantity of 5 or 6 emits the
                    // error, while 4 emits nothing and scanning moves on to the next message.
                    if (receivedOffer.maxSellingQuantity <= newQuantity) {
                        // The function does not suspend, so each send runs in its own coroutine on
                        // viewModelScope.
                        viewModelScope.launch {
                            _sideEffect.send(
                                CatalogsProductDetailsSideEffect.Error(
                                    BasketItemQuantityExceededThrowable(
                                        gtin.value,
                                    ),
                                ),
                            )
                        }
                        return
                    }
                }
                "NOT_AVAILABLE" -> {
                    viewModelScope.launch {
                        _sideEffect.send(
                            CatalogsProductDetailsSideEffect.Error(
                                BasketThrowable(
                                    BasketErrorType.ProductNotAvailable,
                                ),
                            ),
                        )
                    }
                    return
                }
                "QUANTITY_REQUESTED_RELATED_TO_PRODUCT_CATEGORY_HAS_EXCEEDED_THE_LIMIT" -> {
                    // When categoryLimit is null, no error is emitted, but scanning still stops at
                    // this message.
                    receivedOffer.categoryLimit?.let { limit ->
                        viewModelScope.launch {
                            _sideEffect.send(
                                CatalogsProductDetailsSideEffect.Error(
                                    CategoryLimitationExceededThrowable(
                                        limit,
                                    ),
                                ),
                            )
                        }
                    }
                    return
                }
                "NOT_ADDED" -> {
                    viewModelScope.launch {
                        _sideEffect.send(
                            CatalogsProductDetailsSideEffect.Error(
                                BasketThrowable(
                                    BasketErrorType.BasketNotAdded,
                                ),
                            ),
                        )
                    }
                    return
                }
            }
        }
    }
}
