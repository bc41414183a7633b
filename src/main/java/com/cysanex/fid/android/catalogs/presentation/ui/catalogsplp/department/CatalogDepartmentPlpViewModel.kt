/*
 * Backs a department product listing screen: it reads its navigation arguments through an id kept
 * in the saved state, loads products as soon as it is created, and exposes screen state plus
 * one-shot side effects. fetchProducts emits Loading, asks the use case for a flow and collects it
 * through ProductsCollector, which stores the latest paging data and publishes the mapped list.
 * loadMore reads that stored paging data to choose the next page, and the isLoading flag keeps it
 * from starting a second request while one is running. Basket, favorite and load-more failures are
 * sent as error effects on a buffered channel, and favorite changes attach a store id chosen from
 * the catalog's store type.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.department

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.basket4.getOfferErrors
import com.cysanex.fid.android.domain.interactors.service.physicalstore.GetFavoritePhysicalStoreUseCase
import app.catalog.mapping.toCatalogProduct
import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.model.toPresentationModel
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import app.plp.model.PlpItemData
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.catalogs.presentation.models.catalogstab.toCatalogDomainStoreType

import com.cysanex.fid.android.catalogs.data.repositories.CatalogsArgsRepository
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsGetCatalogPlpUseCase
import com.cysanex.fid.android.catalogs.domain.interactors.CatalogsLoadMorePlpUseCase
import com.cysanex.fid.android.catalogs.domain.models.CatalogPlpPagingData
import com.cysanex.fid.android.catalogs.domain.models.CatalogsGraphArgs
import com.cysanex.fid.android.catalogs.domain.models.ProductModel
import com.cysanex.fid.android.catalogs.presentation.models.PlpType
import com.cysanex.fid.android.catalogs.presentation.ui.clp.CatalogBannerUiState
import com.cysanex.fid.android.domain.interactors.basket.AddOfferToBasket
import com.cysanex.fid.android.domain.interactors.catalog.AddCatalogFavoriteProductUseCase
import com.cysanex.fid.android.domain.interactors.catalog.RemoveCatalogFavoriteProductUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.catalog.productdetails.CatalogDomainStoreType
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.ProductPlp

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CatalogDepartmentPlpViewModel @Inject constructor(
    private val catalogsArgsRepository: CatalogsArgsRepository,
    private val updateBasketContentUseCase: AddOfferToBasket,
    private val getCatalogGetPlpFlowUseCase: CatalogsGetCatalogPlpUseCase,
    private val catalogsLoadMorePlpUseCase: CatalogsLoadMorePlpUseCase,
    private val addCatalogFavoriteProductUseCase: AddCatalogFavoriteProductUseCase,
    private val removeCatalogFavoriteProductUseCase: RemoveCatalogFavoriteProductUseCase,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    private val getFavoritePhysicalStoreUseCase: GetFavoritePhysicalStoreUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Starts as Initial; fetchProducts moves it to Loading, then to ListProductState on each
     * emission, or to Empty if no flow could be obtained.
     */
    private val _state: MutableStateFlow<CatalogDepartmentPlpState> =
        MutableStateFlow(CatalogDepartmentPlpState.Initial)
    val uiState = _state
    /**
     * Buffered, so sending an effect does not suspend the sender until the buffer is full, even
     * when no one is collecting.
     */
    private val _channel: Channel<CatalogDepartmentPlpSideEffect> = Channel(Channel.BUFFERED)

    /**
     * With receiveAsFlow each effect is received by only one collector, so effects are not
     * replayed to a later or second collector.
     */
    val effects = _channel.receiveAsFlow()

    fun onStoreIdChanged(storeId: String?) {
    }

    /**
     * checkNotNull throws IllegalStateException when the key is absent, so the screen cannot be
     * built without an arguments id.
     */
    private val plpArgsId: String = checkNotNull(savedStateHandle.get<String>("catalog_plp_args"))
    /**
     * Falls back to a default PlpArgs when the repository returns nothing or another argument
     * type.
     */
    var plpArgs: CatalogsGraphArgs.PlpArgs = (catalogsArgsRepository.getArgs(plpArgsId) as? CatalogsGraphArgs.PlpArgs) ?: CatalogsGraphArgs.PlpArgs()

    val serviceState = MutableStateFlow<CatalogBannerUiState>(CatalogBannerUiState.NoBanner)

    /**
     * Computed once from plpArgs during construction, so assigning plpArgs later does not change
     * it.
     */
    val _storeType: CatalogDomainStoreType = plpArgs.storeType.toCatalogDomainStoreType()
    val isLoading = MutableStateFlow(false)

    private val pagingData = MutableStateFlow<CatalogPlpPagingData<ProductModel>>(CatalogPlpPagingData())

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below the properties
     * that fetchProducts reads.
     */
    init {
        fetchProducts()
    }


    /**
     * A failed call sends its throwable as an effect; a successful one still checks the returned
     * basket for errors tied to this offer.
     */
    fun addToCart(offer: Offer) {
        viewModelScope.launch {
            updateBasketContentUseCase(AddOfferToBasket.Params(offer.identifier, offer.quantity))
                .onFailure { handleThrowableAsync(it) }
                .onSuccess { basket ->
                    handleBasketThrowableList(basket, offer.identifier, offer.quantity)
                }
        }
    }

    fun favoriteChange(plpItemData: PlpItemData) {
        // The current flag picks the action: true removes the product, false adds it. Only
        // failures produce an effect; success changes no state here.
        if (plpItemData.isInShoppingList) {
            viewModelScope.launch {
                // The store id is resolved inside the coroutine because
                // getCurrentFacilityIdService suspends.
                removeCatalogFavoriteProductUseCase(plpItemData.toCatalogProduct(storeType = _storeType, catalogEndDate = plpArgs.catalogEndDate, storeId = getCurrentFacilityIdService()))
                    .onFailure {
                        _channel.send(CatalogDepartmentPlpSideEffect.CatalogDepartmentPlpSideEffectError(it))
                    }
            }
        } else {
            viewModelScope.launch {
                addCatalogFavoriteProductUseCase(plpItemData.toCatalogProduct(storeType = _storeType, catalogEndDate = plpArgs.catalogEndDate, storeId = getCurrentFacilityIdService()))
                    .onFailure {
                        _channel.send(CatalogDepartmentPlpSideEffect.CatalogDepartmentPlpSideEffectError(it))
                    }
            }
        }
    }

    fun fetchProducts() {
        viewModelScope.launch {
            // Loading is emitted before the request, so an earlier list is not shown while the new
            // one loads.
            _state.emit(CatalogDepartmentPlpState.Loading)
            // collect on the returned flow suspends this coroutine for as long as the flow keeps
            // emitting.
            getCatalogGetPlpFlowUseCase(
                CatalogsGetCatalogPlpUseCase.Param(
                    listGtins = plpArgs.listGtins, searchParams = plpArgs.searchParams, plpType = PlpType.DEPARTMENTPLP, sort = ""
                )
            )
                .onSuccess {
                    it.collect(ProductsCollector(this@CatalogDepartmentPlpViewModel))
                }
                .onFailure {
                    // Failing to obtain the flow shows Empty and sends no error effect.
                    _state.emit(CatalogDepartmentPlpState.Empty)
                }
        }
        // Launched separately so it runs without waiting for the product flow to finish
        // collecting.
        viewModelScope.launch {
            prepareSession()
        }
    }

    private suspend fun prepareSession() {
    }
    /**
     * The id source depends on the store type: PHYSICAL_STORE reads the favorite physical store,
     * DRIVE reads the service selection's store. Any other type, a failed lookup or a null store
     * gives "".
     */
    private suspend fun getCurrentFacilityIdService(): String {
        return when (_storeType) {
            CatalogDomainStoreType.PHYSICAL_STORE -> getFavoritePhysicalStoreUseCase().getOrNull()?.storeId ?: ""
            CatalogDomainStoreType.DRIVE -> getServiceSelectionUseCase().getOrNull()?.store?.storeId ?: ""
            else -> ""
        }
    }
    private suspend fun handleThrowableAsync(throwable: Throwable) {
        _channel.send(CatalogDepartmentPlpSideEffect.CatalogDepartmentPlpSideEffectError(throwable))
    }

    /**
     * A null result from getOfferErrors sends nothing; otherwise one error effect is sent per
     * throwable, in list order.
     */
    private suspend fun handleBasketThrowableList(basket: Basket, identifier: OfferIdentifier, quantity: Int) {
        basket.getOfferErrors(identifier, quantity)?.let { threadableList ->
            for (throwable in threadableList) {
                _channel.send(CatalogDepartmentPlpSideEffect.CatalogDepartmentPlpSideEffectError(throwable))
            }
        }
    }

    fun loadMore() {
        viewModelScope.launch {
            // Skips the call when there is no next page or a request is already in flight; for
            // example, paging data with hasNextPage false never triggers a request.
            if (!pagingData.value.hasNextPage || isLoading.value) return@launch
            isLoading.emit(true)
            // The page is nextPage, or 0 when it is null, and filtersCount is the size of the
            // current data. Only a failure is handled here; the success result is not used in this
            // method.
            catalogsLoadMorePlpUseCase(
                CatalogsLoadMorePlpUseCase.Param(
                    listGtins = plpArgs.listGtins,
                    filtersCount = pagingData.value.size,
                    catalogId = "",
                    searchParams = plpArgs.searchParams,
                    page = pagingData.value.nextPage ?: 0,
                    plpType = PlpType.DEPARTMENTPLP,
                )
            ).onFailure { handleThrowableAsync(it) }
            // Cleared after both success and failure, so later calls to loadMore can proceed.
            isLoading.emit(false)
        }
    }

    /**
     * Runs in the caller's coroutine and throws IllegalStateException when the product has no
     * displayed offer. The same selectedQuantity is used for the basket update and for the error
     * lookup.
     */
    suspend fun onSetProductQuantity(product: ProductPlp, selectedQuantity: Int) {
        val offer = product.getOfferDisplayed()
            ?: throw IllegalStateException("Offer should have been set at this point. Has Fetch Action been sent?")
        updateBasketContentUseCase(
            AddOfferToBasket.Params(
                offer = offer.identifier,
                quantity = selectedQuantity,
            )
        ).onFailure { e -> _channel.send(CatalogDepartmentPlpSideEffect.CatalogDepartmentPlpSideEffectError(e)) }
            .onSuccess { basket ->
                handleBasketThrowableList(basket, offer.identifier, selectedQuantity)
            }
    }

    /**
     * Holds the view model so that, as a nested class, it can write the outer class's private
     * pagingData and _state.
     */
    class ProductsCollector(
        private val model: CatalogDepartmentPlpViewModel
    ) : FlowCollector<CatalogPlpPagingData<ProductModel>> {
        override suspend fun emit(value: CatalogPlpPagingData<ProductModel>) {
            // Stored before the list is published, so loadMore uses the page info that belongs to
            // the list on screen.
            model.pagingData.value = value
            model._state.emit(CatalogDepartmentPlpState.ListProductState(listProducts = value.list.map {
                it.toPresentationModel(emptySet())
            }))
        }

    }


}
