/*
 * Drives a product details screen for a catalog product. At construction it reads navigation args
 * from saved state and resolves them through GraphArgsRegistry, then loads the product and watches
 * its basket quantity. Product load, basket quantity and customer comments are each kept in their
 * own flow and merged into one `state` model. Favorite toggles and add-to-cart actions run in
 * `viewModelScope` and report one-off outcomes through a buffered channel exposed as `sideEffect`,
 * while the favorite button has its own `buttonState`.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.productdetails.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.basket3.BasketQuantity
import app.catalog.CatalogStoreTypeMapper
import com.cysanex.fid.android.catalogs.data.repositories.GraphArgsRegistry
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetFacilitiesIdServiceUseCase
import com.cysanex.fid.android.catalogs.domain.models.CatalogsGraphArgs
import com.cysanex.fid.android.catalogs.presentation.viewmodel.CatalogProductMapper
import com.cysanex.fid.android.catalogs.presentation.viewmodel.FavoriteButtonState
import com.cysanex.fid.android.domain.interactors.basket.AddOfferWithDetailsToBasket
import com.cysanex.fid.android.domain.interactors.basket.ObserveProductByGtinUseCase
import com.cysanex.fid.android.domain.interactors.catalog.CatalogProductAvailabilityInteractor
import com.cysanex.fid.android.domain.interactors.catalog.CatalogProductEligibilityInteractor
import com.cysanex.fid.android.domain.interactors.catalog.CatalogProductVisibilityInteractor
import com.cysanex.fid.android.domain.interactors.catalog.FetchCustomerCommentsUseCase
import com.cysanex.fid.android.domain.interactors.catalog.GetCatalogsProductDetailsUseCase
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogDomainStoreType
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.Product2
import com.cysanex.fid.android.domain.models.product.ProductPdp
import com.cysanex.fid.android.domain.models.product.ProductPdp2
import com.cysanex.fid.android.domain.models.product.ReviewsFeedbacks
import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId
import common.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.usecases.GetServiceSelectionUseCase
import favoritestore.GetFavoritePhysicalStoreUseCase
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import product.offer.ProductOfferSelection

@HiltViewModel
class CatalogsProductDetailsNalViewModel @Inject constructor(
    private val getCatalogsProductDetailsUseCase: GetCatalogsProductDetailsUseCase,
    private val catalogsGetFacilitiesIdServiceUseCase: CatalogsGetFacilitiesIdServiceUseCase,
    private val catalogsArgsRepository: GraphArgsRegistry,
    private val basketItemQuantityToSellUseCase: ObserveProductByGtinUseCase,
    private val updateBasketUseCase: AddOfferWithDetailsToBasket,
    private val addCatalogFavoriteProductUseCase: CatalogProductEligibilityInteractor,
    private val removeCatalogFavoriteProductUseCase: CatalogProductVisibilityInteractor,
    private val isFavoriteProductUseCase: CatalogProductAvailabilityInteractor,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val getFavoritePhysicalStoreUseCase: GetFavoritePhysicalStoreUseCase,
    private val fetchCustomerCommentsUseCase: FetchCustomerCommentsUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Throws IllegalStateException at construction if "catalog_pdp_args" is missing; the string is
     * a key for GraphArgsRegistry, not the args themselves.
     */
    private val rawPdpArgs = checkNotNull(savedStateHandle.get<String>("catalog_pdp_args"))
    /**
     * If the registry returns anything other than PdpArgs, a default PdpArgs() is used instead.
     */
    var pdpArgs = catalogsArgsRepository.getArgs(rawPdpArgs) as? CatalogsGraphArgs.PdpArgs
        ?: CatalogsGraphArgs.PdpArgs()

    private val productLoadState = MutableStateFlow<Resource<ProductOfferSelection>>(Resource.Idle)
    /**
     * Starts at quantity 0 with no max until the basket observer emits.
     */
    private val quantityState = MutableStateFlow(BasketQuantity(0, null))
    private val commentsState = MutableStateFlow(ReviewsFeedbacks())
    val commentsFlow: StateFlow<ReviewsFeedbacks> = commentsState.asStateFlow()
    val buttonState = MutableStateFlow<FavoriteButtonState>(FavoriteButtonState.Idle)
    /**
     * All three sources are StateFlows with initial values, so combine emits at once; Eagerly
     * starts collecting in viewModelScope at construction, and initialValue only covers the moment
     * before that first emission.
     */
    val state: StateFlow<CatalogsProductDetailsModel> = combine(
        productLoadState,
        quantityState,
        commentsState
    ) { productLoad, quantity, comments ->
        CatalogsProductDetailsModel(
            productLoadState = productLoad,
            selectedQuantity = quantity.quantity,
            maxQuantity = quantity.maxSellingQuantity,
            comments = comments
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = CatalogsProductDetailsModel()
    )

    /**
     * BUFFERED lets send return without waiting for a collector until the buffer fills;
     * receiveAsFlow hands each event to one collector once.
     */
    private val sideEffectChannel = Channel<ProductDetailsEvent2>(Channel.BUFFERED)
    val sideEffect = sideEffectChannel.receiveAsFlow()
    /**
     * Computed once from the pdpArgs held at construction, so reassigning pdpArgs later does not
     * change it.
     */
    val storeType = CatalogStoreTypeMapper.toDomain(pdpArgs.storeType)

    /**
     * Both calls only launch coroutines, so construction does not wait for the product or basket
     * data.
     */
    init {
        getProduct()
        observeBasketItemQuantityToSell()
    }

    /**
     * Get the facility service id of the selected service
     */
    private suspend fun getCurrentFacilityIdService(storeType: CatalogDomainStoreType): String {
        // Returns an empty string when the store type is neither PHYSICAL_STORE nor DRIVE, or when
        // the lookup yields null.
        return when (storeType) {
            CatalogDomainStoreType.PHYSICAL_STORE -> getFavoritePhysicalStoreUseCase().getOrNull()
            CatalogDomainStoreType.DRIVE -> getServiceSelectionUseCase().getOrNull()?.store
            else -> null
        }?.facilityServiceId.orEmpty()
    }

    private fun observeBasketItemQuantityToSell() {
        viewModelScope.launch {
            // With no EAN in the args nothing is observed and quantityState keeps its initial
            // value.
            val productEan = pdpArgs.productEan ?: return@launch
            basketItemQuantityToSellUseCase(Gtin(productEan)).collect {
                // Each emission replaces the previous quantity outright.
                quantityState.update { old -> it }
            }
        }
    }

    fun favoriteClicked(product: Product2, offerSelected: Offer, add: Boolean) {
        viewModelScope.launch {
            // Loading is shown while the add or remove call runs; the outcome sets the final
            // state.
            buttonState.update { FavoriteButtonState.Loading }
            if (add) {
                // The facility service id is looked up again on every click through
                // getCurrentFacilityIdService rather than stored.
                addCatalogFavoriteProductUseCase(
                    CatalogProductMapper.toCatalogProduct(
                        product = product,
                        storeType = storeType,
                        isRewardOffer = false,  //not rewards
                        catalogEndDate = pdpArgs.catalogEndDate,
                        facilityServiceId = getCurrentFacilityIdService(storeType)
                    )
                ).onSuccess {
                    buttonState.update { FavoriteButtonState.Favorite }
                    sideEffectChannel.send(
                        ProductDetailsEvent2.OnAddedToWishList(
                            product = product,
                            offerSelected = offerSelected
                        )
                    )
                }.onFailure {
                    // A failed add leaves the button NotFavorite and sends no event.
                    buttonState.update { FavoriteButtonState.NotFavorite }
                }
                // Returns so the remove path below runs only when add is false.
                return@launch
            }
            removeCatalogFavoriteProductUseCase(
                CatalogProductMapper.toCatalogProduct(
                    product = product,
                    storeType = storeType,
                    isRewardOffer = false,  //not rewards
                    catalogEndDate = pdpArgs.catalogEndDate,
                    facilityServiceId = getCurrentFacilityIdService(storeType)
                )
            ).onSuccess {
                buttonState.update { FavoriteButtonState.NotFavorite }
                sideEffectChannel.send(
                    ProductDetailsEvent2.OnRemovedFromWishList(
                        product,
                        offerSelected = offerSelected
                    )
                )
            }.onFailure {
                // A failed remove puts the button back to Favorite, the state before the click.
                buttonState.update { FavoriteButtonState.Favorite }
            }

        }
    }

    fun fetchCustomerComments(gtin: String, page: Int = 1) {
        viewModelScope.launch {
            fetchCustomerCommentsUseCase(
                FetchCustomerCommentsUseCase.Param(
                    gtin = gtin,
                    page = page
                )
            ).onSuccess { result ->
                val current = commentsState.value
                // Appends the new page to what was already held and takes the new paging; e.g. 10
                // held comments plus a page of 10 gives 20.
                commentsState.update {
                    current.copy(
                        comments = (current.comments + result.comments).toList(),
                        reviewPaging = result.reviewPaging
                    )
                }
            }
                .onFailure {
                    // Any failure clears the list and paging by replacing them with a default
                    // ReviewsFeedbacks().
                    commentsState.update {
                        ReviewsFeedbacks()
                    }
                }
        }
    }

    fun getProduct() {
        viewModelScope.launch {
            // Loading is set before the facility lookup, so repeated calls show Loading again.
            productLoadState.update { old -> Resource.Loading }
            // This id comes from the store type in the args and is used for the product query; the
            // favorite check below uses getCurrentFacilityIdService instead.
            val facilityServiceId = catalogsGetFacilitiesIdServiceUseCase(
                pdpArgs.storeType
            ).getOrNull()
            val productEan = pdpArgs.productEan

            // Either value missing ends the load with a generic Error and no request is made.
            if (facilityServiceId == null || productEan == null) {
                productLoadState.update { Resource.Error(Throwable()) }
                return@launch
            }

            getCatalogsProductDetailsUseCase(
                GetCatalogsProductDetailsUseCase.Param(
                    gtin = Gtin(productEan),
                    facilityServiceId = FacilityServiceId(facilityServiceId),
                    isFromDrive = pdpArgs.isFromDrive
                )
            ).onFailure { error ->
                productLoadState.update { Resource.Error(error) }
            }.onSuccess { product ->
                if (product.productDetails is ProductPdp) {
                    // A ProductPdp result is reported as an Error, and the return ends the
                    // coroutine, so no favorite check or comments fetch happens.
                    productLoadState.update { Resource.Error(Throwable()) }
                    return@launch
                }
                // Success is published before the favorite check, so the product can show while
                // buttonState is still Idle.
                productLoadState.update { Resource.Success(product) }

                val productPdp = product.productDetails

                isFavoriteProductUseCase(
                    CatalogProductMapper.toCatalogProduct(
                        product = productPdp,
                        storeType = storeType,
                        isRewardOffer = false, //not rewards
                        catalogEndDate = pdpArgs.catalogEndDate,
                        facilityServiceId = getCurrentFacilityIdService(storeType)
                    )
                ).onSuccess {
                    // Only a successful check changes the button; on failure buttonState keeps its
                    // previous value.
                    if (it) {
                        buttonState.update { FavoriteButtonState.Favorite }
                    } else {
                        buttonState.update { FavoriteButtonState.NotFavorite }
                    }
                }

                // Comments are fetched from page 1 only when the product has a customer review,
                // using the product id as the gtin.
                productPdp.customerReview?.let { fetchCustomerComments(productPdp.id) }
            }
        }
    }

    fun onAddToCartClicked(
        quantity: Int,
        offer: Offer,
        product: ProductPdp2,
        isHomeDeliveryNal: Boolean,
        hasMultipleOffers: Boolean
    ) {
        viewModelScope.launch {
            // Idle is sent first, so each attempt emits Idle followed by Error or
            // AddToCartSuccess.
            sideEffectChannel.send(ProductDetailsEvent2.Idle)
            val ean = pdpArgs.productEan
            // The basket call needs the GTIN from the args, not from the product passed in;
            // without one only an Error event is sent.
            if (ean == null) {
                sideEffectChannel.send(ProductDetailsEvent2.Error(Throwable()))
                return@launch
            }
            // withWeight is always true, and the facility service id is taken from the chosen
            // offer rather than from the store type.
            updateBasketUseCase(
                AddOfferWithDetailsToBasket.BasketData(
                    offerId = offer.identifier,
                    quantity = quantity,
                    withWeight = true,
                    gtin = Gtin(ean),
                    isHomeDelivery = isHomeDeliveryNal,
                    isMultiSelectionOffers = hasMultipleOffers,
                    facilityServiceId = offer.facilityServiceId
                )
            ).onFailure {
                // A failed basket update emits Error carrying the failure's throwable.
                sideEffectChannel.send(ProductDetailsEvent2.Error(it))
            }.onSuccess {
                // Success echoes the inputs back to the screen; quantityState is not set here and
                // changes only through the basket observer.
                sideEffectChannel.send(
                    ProductDetailsEvent2.AddToCartSuccess(
                        isHomeDelivery = isHomeDeliveryNal,
                        offer = offer,
                        product = product,
                        quantity = quantity,
                        isMultiSelectionOffers = hasMultipleOffers
                    )
                )
            }
        }
    }
}
