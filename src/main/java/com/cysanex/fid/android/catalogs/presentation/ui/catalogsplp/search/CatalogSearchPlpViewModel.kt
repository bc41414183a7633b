/*
 * Drives a catalog search product listing: on creation it loads listing arguments stored under a
 * saved-state key, fetches products matching the search text and exposes them through uiState,
 * while errors go out as one-off events on eventFlow. The fetch collector keeps the latest page in
 * pagingData, and loadMore reads it to request the next page, with loadingMore blocking
 * overlapping requests. Basket and favorite actions run their use cases in viewModelScope. Their
 * failures, and any per-offer errors found in the returned basket, become error events.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.basket4.getOfferErrors
import com.cysanex.fid.android.catalogs.data.repositories.CatalogsArgsRepository
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetCatalogPlpUseCase
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsLoadMorePlpUseCase
import com.cysanex.fid.android.catalogs.domain.models.CatalogPlpPagingData
import com.cysanex.fid.android.catalogs.domain.models.CatalogsGraphArgs
import com.cysanex.fid.android.catalogs.domain.models.ProductModel
import com.cysanex.fid.android.catalogs.presentation.models.PlpType
import com.cysanex.fid.android.domain.interactors.basket.AddOfferToBasket
import com.cysanex.fid.android.domain.interactors.catalog.AddCatalogFavoriteProductUseCase
import com.cysanex.fid.android.domain.interactors.catalog.RemoveCatalogFavoriteProductUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogDomainStoreType
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.ProductPlp
import dagger.hilt.android.lifecycle.HiltViewModel
import com.cysanex.fid.android.domain.interactors.service.physicalstore.GetFavoritePhysicalStoreUseCase
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.catalog.mapping.toCatalogProduct
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.model.toPresentationModel
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import app.plp.model.PlpItemData
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.toCatalogDomainStoreType

@HiltViewModel
class CatalogSearchPlpViewModel @Inject constructor(
    private val catalogsArgsRepository: CatalogsArgsRepository,
    private val updateBasketContentUseCase: AddOfferToBasket,
    private val getCatalogGetPlpFlowUseCase: CatalogsGetCatalogPlpUseCase,
    private val catalogsLoadMorePlpUseCase: CatalogsLoadMorePlpUseCase,
    private val addCatalogFavoriteProductUseCase: AddCatalogFavoriteProductUseCase,
    private val removeCatalogFavoriteProductUseCase: RemoveCatalogFavoriteProductUseCase,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val getFavoritePhysicalStoreUseCase: GetFavoritePhysicalStoreUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Starts as Loading, but the fetch launched from init emits Initial at once.
     */
    val uiState = MutableStateFlow<CatalogSearchPlpState>(CatalogSearchPlpState.Loading)

    /**
     * Buffered so that events sent before the screen collects wait in the buffer instead of
     * suspending the sender; receiveAsFlow hands each event to only one collector.
     */
    private val events = Channel<CatalogSearchPlpSideEffect>(Channel.BUFFERED)
    val eventFlow: Flow<CatalogSearchPlpSideEffect> = events.receiveAsFlow()

    /**
     * checkNotNull throws IllegalStateException when the key is missing, so the view model cannot
     * be built without it.
     */
    private val plpArgsKey = checkNotNull(savedStateHandle.get<String>("catalog_plp_args"))
    /**
     * A missing entry, or args of a type other than PlpArgs, fall back to default PlpArgs.
     */
    var plpArgs = catalogsArgsRepository.getArgs(plpArgsKey) as? CatalogsGraphArgs.PlpArgs
        ?: CatalogsGraphArgs.PlpArgs()

    /**
     * Computed once from the plpArgs present at construction, so a later reassignment of plpArgs
     * does not change it.
     */
    val storeType = plpArgs.storeType.toCatalogDomainStoreType()
    /**
     * fetchProducts and loadMore read this on every call, so a new value applies to the next
     * fetch.
     */
    var searchText = plpArgs.searchText

    val loadingMore = MutableStateFlow(false)
    /**
     * Holds the last result from the fetch collector; loadMore takes hasNextPage, size and
     * nextPage from it.
     */
    private val pagingData = MutableStateFlow(CatalogPlpPagingData<ProductModel>())

    /**
     * Runs after the property initializers above, so plpArgs, storeType and searchText are already
     * set when the first fetch starts.
     */
    init {
        fetchProducts()
    }

    private suspend fun emitError(throwable: Throwable) {
        events.send(CatalogSearchPlpSideEffect.CatalogSearchPlpSideEffectError(throwable))
    }

    private suspend fun handleBasketThrowableList(
        basket: Basket,
        offerIdentifier: OfferIdentifier,
        count: Int,
    ) {
        // A null result means the basket reports nothing for this offer and quantity, so nothing
        // is sent.
        val orEmpty: List<Throwable> = basket.getOfferErrors(
            offerId = offerIdentifier,
            quantity = count
        ) ?: return
        // Each error goes out as its own event, in list order.
        for (throwable in orEmpty) {
            events.send(CatalogSearchPlpSideEffect.CatalogSearchPlpSideEffectError(throwable))
        }
    }

    /**
     * Adds the offer with its own quantity. A basket returned on success can still carry errors
     * for this offer, which are sent as events.
     */
    fun addToCart(offer: Offer) {
        viewModelScope.launch {
            updateBasketContentUseCase(AddOfferToBasket.Params(offer.identifier, offer.quantity))
                .onFailure { emitError(it) }
                .onSuccess { basket ->
                    handleBasketThrowableList(
                        basket,
                        offer.identifier,
                        offer.quantity
                    )
                }
        }
    }

    /**
     * The current isInShoppingList flag chooses between removal and addition. The store id is
     * resolved inside the coroutine because getCurrentFacilityIdService suspends. Only failures
     * produce an event, and the displayed list is not changed here.
     */
    fun favoriteChange(plpItemData: PlpItemData) {
        if (plpItemData.isInShoppingList) {
            viewModelScope.launch {
                removeCatalogFavoriteProductUseCase(
                    plpItemData.toCatalogProduct(
                        catalogEndDate = plpArgs.catalogEndDate,
                        storeType = storeType,
                        storeId = getCurrentFacilityIdService(storeType),
                    )
                ).onFailure { emitError(it) }
            }
        } else {
            viewModelScope.launch {
                addCatalogFavoriteProductUseCase(
                    plpItemData.toCatalogProduct(
                        catalogEndDate = plpArgs.catalogEndDate,
                        storeType = storeType,
                        storeId = getCurrentFacilityIdService(storeType),
                    )
                ).onFailure { emitError(it) }
            }
        }
    }

    /**
     * Emits Initial first. Empty search text ends in Retry without calling the use case. Otherwise
     * each emission of the returned flow replaces pagingData and the shown list, e.g. a result
     * holding 3 products with resultNumber 40 gives a ListProductState of 3 items and a count of
     * 40.
     */
    fun fetchProducts() {
        viewModelScope.launch {
            uiState.emit(CatalogSearchPlpState.Initial)
            val listGtin = plpArgs.listGtins
            if (searchText.isNotEmpty()) {
                getCatalogGetPlpFlowUseCase(
                    CatalogsGetCatalogPlpUseCase.Param(listGtin, emptyList(), PlpType.SEARCHPLP, searchText)
                )
                    .onSuccess { flow ->
                        flow.collect { result ->
                            pagingData.value = result
                            // Each product is mapped with an empty set passed to
                            // toPresentationModel.
                            uiState.emit(CatalogSearchPlpState.ListProductState(result.list.map {
                                it.toPresentationModel(emptySet())
                            }, result.resultNumber))
                        }
                    }
                    .onFailure {
                        // Any failure of the use case shows the Empty state and sends no error
                        // event.
                        uiState.emit(CatalogSearchPlpState.Empty)
                    }
            } else {
                uiState.emit(CatalogSearchPlpState.Retry)
            }
        }
    }

    /**
     * PHYSICAL_STORE takes the favorite physical store's id and DRIVE the store of the current
     * service selection. Other store types, failed lookups or missing ids all give an empty
     * string.
     */
    suspend fun getCurrentFacilityIdService(storeType: CatalogDomainStoreType): String {
        var facilityIdService = ""
        when (storeType) {
            CatalogDomainStoreType.PHYSICAL_STORE -> {
                facilityIdService =
                    getFavoritePhysicalStoreUseCase().getOrNull()?.storeId.orEmpty()
            }
            CatalogDomainStoreType.DRIVE -> {
                facilityIdService =
                    getServiceSelectionUseCase().getOrNull()?.store?.storeId.orEmpty()
            }
            else -> {
                // Other store types have no facility id
            }
        }
        return facilityIdService
    }

    fun loadMore() {
        viewModelScope.launch {
            // Returns when there is no next page or a load is already running. viewModelScope runs
            // on the main dispatcher, so this check and the flag set just below happen without
            // another loadMore coroutine running between them.
            if (!pagingData.value.hasNextPage || loadingMore.value) return@launch
            loadingMore.emit(true)
            // Requests the page after the current one, passing the count of products already held
            // as size. A null nextPage is sent as 0.
            catalogsLoadMorePlpUseCase(
                CatalogsLoadMorePlpUseCase.Param(
                    plpArgs.listGtins,
                    pagingData.value.size,
                    searchText,
                    emptyList(),
                    pagingData.value.nextPage ?: 0,
                    PlpType.SEARCHPLP,
                )
            ).onFailure { emitError(it) }
            // A failure is sent as an error event. pagingData is only updated by the
            // collector in fetchProducts.
            loadingMore.emit(false)
        }
    }

    /**
     * A suspend function, so the caller's coroutine scope runs it. Unlike addToCart, it uses the
     * quantity chosen by the user rather than the offer's own quantity.
     */
    suspend fun onSetProductQuantity(product: ProductPlp, selectedQuantity: Int) {
        // A product with no displayed offer makes this throw to the caller instead of sending an
        // error event.
        val offer = product.getOfferDisplayed() //Throws if null
            ?: throw IllegalStateException("Offer should have been set at this point. Has Fetch Action been sent?")

        // A failed update sends one error event. A successful one can still send one event per
        // offer error reported by the returned basket.
        updateBasketContentUseCase(
            AddOfferToBasket.Params(
                offer = offer.identifier,
                quantity = selectedQuantity
            )
        ).onSuccess { basket ->
            handleBasketThrowableList(
                basket = basket,
                offerIdentifier = offer.identifier,
                count = selectedQuantity
            )
        }.onFailure { throwable ->
            events.send(CatalogSearchPlpSideEffect.CatalogSearchPlpSideEffectError(throwable))
        }
    }
}
