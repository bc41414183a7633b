/*
 * Drives the promotions screen. It watches the selected store service and contextualization and
 * turns them into a UI state, then loads the catalog count, the promoted products and the
 * per-category product rows that follow from it, while also tracking basket quantities and
 * shopping-list favorites. Every contextualization emission goes through initContextualization,
 * which picks the active store and service ids and launches initCatalogsCount and
 * loadPromoProducts. Once products arrive, loadPromoProducts calls fetchCategories, which resets
 * paging and calls fetchNextCategoryProducts. UI actions come in through the on* methods, which
 * mostly send one-shot PromotionsEvents on a buffered channel or fire analytics. When
 * contextualization cannot be read, _needsRefreshOnResume is set so that checkAndRefreshIfNeeded
 * can rebuild everything later.
 */
package com.cysanex.fid.android.promotion.presentation.viewmodels

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.core.types.RequestType
import com.cysanex.fid.android.domain.interactors.basket.ObserveListBasketUseCase
import com.cysanex.fid.android.domain.interactors.basket.PageType
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.interactors.catalog.GetCatalogsListUseCase
import com.cysanex.fid.android.domain.interactors.category.GetCategoriesUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.AddProductToShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.GetShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.service.ObservePhysicalStoreUseCase
import com.cysanex.fid.android.domain.interactors.service.ObserveServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.user.IsUserConnectedUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.category.getCategoryId
import com.cysanex.fid.android.domain.models.category.personalizedPromosCategory
import com.cysanex.fid.android.domain.models.category.promosCategory
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.extensions.toShoppingListParam
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.domain.models.product.plp.ProductListElementModel
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.promotion.domain.usecases.GetCategoryProductsUseCase
import com.cysanex.fid.android.promotion.domain.usecases.GetDefaultPromotionProductsUseCase
import com.cysanex.fid.android.promotion.domain.usecases.GetPromotionProductsUseCase
import com.cysanex.fid.android.promotion.presentation.analytics.PromotionsAnalytics
import com.cysanex.fid.android.promotion.presentation.models.CouponsViewState
import com.cysanex.fid.android.promotion.presentation.models.ProductsErrorState
import com.cysanex.fid.android.promotion.presentation.models.PromotionStoryFormat
import com.cysanex.fid.android.promotion.presentation.models.PromotionUiState
import com.cysanex.fid.android.promotion.presentation.models.PromotionsCategoryProductsViewState
import com.cysanex.fid.android.promotion.presentation.models.PromotionsEvents
import com.cysanex.fid.android.promotion.presentation.models.PromotionsType
import com.cysanex.fid.android.shared.core.contextualization.domain.model.Contextualization
import com.cysanex.fid.android.shared.core.contextualization.domain.model.isDeliveryService
import com.cysanex.fid.android.shared.core.contextualization.domain.model.isDeliverySelectedByContext
import com.cysanex.fid.android.shared.core.contextualization.usecase.ObserveContextualizationTypeUseCase
import com.cysanex.fid.android.shared.core.contextualization.usecase.ObserveIsStoreMainServiceUseCase
import com.cysanex.fid.android.shared.core.contextualization.usecase.SetIsStoreMainServiceUseCase
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import com.cysanex.fid.android.shared.products.extensions.isInShoppingList
import com.cysanex.fid.android.shared.io.NetworkException
import com.cysanex.fid.android.shared.io.RequireSignInThrowable
import com.cysanex.fid.android.shared.util.environment.AppEnvironment
import com.cysanex.fid.android.shared.util.environment.AppEnvironmentType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Hilt supplies every constructor argument; the ExperimentalCoroutinesApi opt-in is needed because
 * both contextualization pipelines use flatMapLatest.
 */
@HiltViewModel
@OptIn(ExperimentalCoroutinesApi::class)
class PromotionsViewModel
    @Inject
    constructor(
        private val isUserConnectedUseCase: IsUserConnectedUseCase,
        private val observeServiceSelectionUseCase: ObserveServiceSelectionUseCase,
        private val observePhysicalStoreUseCase: ObservePhysicalStoreUseCase,
        private val getCatalogsListUseCase: GetCatalogsListUseCase,
        private val observeContextualizationTypeUseCase: ObserveContextualizationTypeUseCase,
        private val setIsStoreMainServiceUseCase: SetIsStoreMainServiceUseCase,
        private val getIsStoreMainServiceUseCase: com.cysanex.fid.android.shared.core.contextualization.usecase.ObserveIsStoreMainServiceUseCase,
        private val getPromotionProductsUseCase: GetPromotionProductsUseCase,
        private val getDefaultPromotionProductsUseCase: GetDefaultPromotionProductsUseCase,
        private val basketRepository: BasketRepository,
        private val removeProductFromShoppingListUseCase: RemoveProductFromShoppingListUseCase,
        private val addProductToShoppingListUseCase: AddProductToShoppingListUseCase,
        private val updateBasketContentUseCase: UpdateBasketContentUseCase,
        private val getShoppingListUseCase: GetShoppingListUseCase,
        private val observeListBasketUseCase: ObserveListBasketUseCase,
        private val getEnvironment: AppEnvironment,
        val analytics: PromotionsAnalytics,
        private val getCategoriesUseCase: GetCategoriesUseCase,
        private val getCategoryProductsUseCase: GetCategoryProductsUseCase,
    ) : ViewModel() {
        // One-shot pending-reload flag. It is set when the contextualization stream fails or when
        // a service change cannot read a contextualization, and checkAndRefreshIfNeeded clears it
        // before calling retryLoadingAll.
        internal var _needsRefreshOnResume = false

        // Prepends the promos entry so it is always first in the row list. With categories [A, B]
        // and isNonPersonalized true the result is [promosCategory, A, B]; with false,
        // personalizedPromosCategory takes that slot. An empty input yields a one-element list.
        private fun addPromosCategory(
            categories: List<ProductCategory>,
            isNonPersonalized: Boolean,
        ): List<ProductCategory> {
            val promosCategory = if (isNonPersonalized) promosCategory else personalizedPromosCategory
            return listOf(promosCategory) + categories
        }

        // Pushes a new quantity for one product to the basket in its own coroutine. The product's
        // GTIN stays in _syncingBasketGtins for the whole call and the finally block removes it
        // even when the use case throws, so the UI can show a busy state for exactly that span.
        private fun addToCart(
            product: ProductPlp,
            quantity: Int,
        ) {
            viewModelScope.launch {
                _syncingBasketGtins.update { it + product.gtin.value }
                try {
                    // A product with no displayed offer is skipped silently: no basket call and no
                    // event, only the syncing mark is added and removed.
                    val offer = product.getOfferDisplayed()
                    if (offer != null) {
                        // The offer's own GTIN is sent as the offer id, while the local quantity
                        // map below is keyed by the product's GTIN.
                        val result =
                            updateBasketContentUseCase(
                                params =
                                    UpdateBasketContentUseCase.Params(
                                        offerId = offer.id.gtin.value,
                                        quantity = quantity,
                                        isConsigneIgnored = true,
                                        pageType = PageType.Promotion,
                                        category = product.category?.getCategoryId(),
                                    ),
                            )

                        // The local map changes only after the basket update reports success, so
                        // basketItemsState reflects accepted quantities. For example {g1=2} with
                        // quantity 3 for g1 becomes {g1=3}, and quantity 0 or less removes g1 and
                        // leaves an empty map.
                        if (result.isSuccess) {
                            _basketItemsState.update { current ->
                                val new = current.toMutableMap()
                                if (quantity > 0) {
                                    new[product.gtin.value] = quantity
                                } else {
                                    new.remove(product.gtin.value)
                                }
                                new
                            }
                            // Show mixing indicator on the product card
                            _displayedMixingOverlaysFlow.update { set ->
                                set + offer.id.gtin
                            }
                        }

                        // A failed Result is reported as a BasketError event; a thrown exception
                        // takes the catch branch below and is reported the same way.
                        result.exceptionOrNull()?.let { throwable ->
                            _events.send(PromotionsEvents.BasketError(throwable))
                        }
                    }
                } catch (e: Exception) {
                    _events.send(PromotionsEvents.BasketError(e))
                } finally {
                    _syncingBasketGtins.update { it - product.gtin.value }
                }
            }
        }

        // Screen-level state: Loading until the first contextualization is handled, then
        // ServiceNotSet, Success or NetworkError. isDeliverySelected, getContextualizationInfo,
        // retryLoadingProducts and updateCouponsState all read it to find the active service.
        internal val _state = MutableStateFlow<PromotionUiState>(PromotionUiState.Loading)
        val state = _state.asStateFlow()
        private val _catalogsCountState = MutableStateFlow(0)
        val catalogsCountState = _catalogsCountState.asStateFlow()
        // The buffered channel queues events sent while no collector is attached; receiveAsFlow
        // hands each event to only one collector.
        internal val _events = Channel<PromotionsEvents>(Channel.BUFFERED)
        val events = _events.receiveAsFlow()

        // Holds the hero product list, which is one of: the personalized results, personalized
        // results padded with defaults, the defaults alone, or an empty list when no service is
        // set.
        internal val _promoProductsState = MutableStateFlow<List<ProductPlp>>(emptyList())
        val promoProductsState = _promoProductsState.asStateFlow()

        // Loading state for the promo products load
        private val _isLoadingPromoProducts = MutableStateFlow(false)
        val isLoadingPromoProducts = _isLoadingPromoProducts.asStateFlow()

        // Favorites state (shopping list)
        private val _shoppingList = MutableStateFlow<ShoppingList?>(null)
        // Null when the user is not signed in, when no list could be loaded, or before the first
        // load finishes; toggleFavorite reads it to choose between add and remove.
        val shoppingList: StateFlow<ShoppingList?> = _shoppingList.asStateFlow()

        // Mixing indicator state — tracks which products are currently showing the mixing overlay
        private val _displayedMixingOverlaysFlow = MutableStateFlow<Set<Gtin>>(emptySet())

        // Basket items state (gtin -> quantity)
        private val _basketItemsState = MutableStateFlow<Map<String, Int>>(emptyMap())
        // Keyed by the product GTIN string. loadBasketItems fills it from a basket snapshot, and
        // addToCart updates single entries after each accepted change.
        val basketItemsState: StateFlow<Map<String, Int>> = _basketItemsState.asStateFlow()

        // Internal full basket list state
        internal val _listBasket = MutableStateFlow<List<Basket>?>(null)
        // Null until observeListBasketUseCase first emits in getBasketList.
        val listBasket: StateFlow<List<Basket>?> = _listBasket.asStateFlow()

        /**
         * Set of product GTINs that are currently syncing with the shopping list.
         */
        private val _syncingFavoriteGtins = MutableStateFlow<Set<String>>(emptySet())
        val syncingFavoriteGtins: StateFlow<Set<String>> = _syncingFavoriteGtins.asStateFlow()

        /**
         * Set of product GTINs that are currently syncing with the basket.
         */
        private val _syncingBasketGtins = MutableStateFlow<Set<String>>(emptySet())
        val syncingBasketGtins: StateFlow<Set<String>> = _syncingBasketGtins.asStateFlow()

        // Flag to know if default products are being used
        internal val _isUsingDefaultProducts = MutableStateFlow(false)
        // True only when personalized results were padded with defaults; it feeds _promotionsType
        // through the combine below and yields MIX unless non-personalized is also set.
        val isUsingDefaultProducts: StateFlow<Boolean> = _isUsingDefaultProducts.asStateFlow()

        // Products error state
        internal val _productsErrorState = MutableStateFlow(ProductsErrorState())
        // While isVisible is set, fetchCategories returns early, so no category rows load under an
        // error. The retry and service-change paths reset it to a hidden state.
        val productsErrorState: StateFlow<ProductsErrorState> = _productsErrorState.asStateFlow()

        // Loading state for catalogs
        private val _isLoadingCatalogs = MutableStateFlow(false)
        val isLoadingCatalogs: StateFlow<Boolean> = _isLoadingCatalogs.asStateFlow()

        // Card visibility based on story availability
        private val _isLoadingStories = MutableStateFlow(false)
        // Set to true at the start of initContextualization and initCatalogsCount, and cleared by
        // either of them or by onStoriesLoaded, whichever writes last.
        val isLoadingStories: StateFlow<Boolean> = _isLoadingStories.asStateFlow()

        private val _isEmptyStories = MutableStateFlow(false)
        // Written only by onStoriesLoaded.
        val isEmptyStories: StateFlow<Boolean> = _isEmptyStories.asStateFlow()

        // Helper to determine storyinfo to display
        private val storyFormatState = MutableStateFlow<PromotionStoryFormat>(PromotionStoryFormat.NONE)

        // If we can not get personalized promotions, we fall back to non-personalized
        internal val _isUsingNonPersonalizedPromotions = MutableStateFlow(false)

        // Category rows for the screen with the promos entry first; fetchNextCategoryProducts
        // pages through a filtered view of this list.
        private val _categories = MutableStateFlow<List<ProductCategory>>(emptyList())
        val categories: StateFlow<List<ProductCategory>> = _categories.asStateFlow()

        private val _categoryProductsState = MutableStateFlow<List<PromotionsCategoryProductsViewState>>(emptyList())
        // One entry per category that returned at least one product, in fetch order.
        val categoryProductsState: StateFlow<List<PromotionsCategoryProductsViewState>> = _categoryProductsState.asStateFlow()

        // Service selection id of the active store, set by initContextualization. While it is
        // null, fetchNextCategoryProducts does nothing.
        private var currentStoreService: String? = null
        // Position, in the filtered category list, of the next category to fetch; it is reset to 0
        // whenever the category list is replaced or cleared.
        private var nextCategoryIndex = 0

        // Stops fetchNextCategoryProducts from running overlapping batches. It is set before the
        // launch and cleared in the batch's finally block, and the reset paths clear it directly.
        private var isFetchingCategories = false

        // Tracking Coupons Analytics
        private val _couponsViewState = MutableStateFlow(CouponsViewState())

        // Determine if we are using non-personalized or mix promotions
        internal val _promotionsType: StateFlow<PromotionsType> =
            combine(
                _isUsingNonPersonalizedPromotions,
                _isUsingDefaultProducts,
            ) { nonPersonalized, useDefaults ->
                getTypePromotions(nonPersonalized, useDefaults)
            }.stateIn(viewModelScope, SharingStarted.Eagerly, PromotionsType.NONE)

        // Starts the long-lived contextualization pipeline and the basket, shopping-list and
        // coupon loads as soon as the ViewModel is created.
        init {
            // Observe store main service, service selection and physical store to initialize contextualization
            viewModelScope.launch {
                // Any change of the main-service flag, the service selection or the physical store
                // re-emits; only the flag is kept, and the other two values act purely as
                // triggers. flatMapLatest drops the previous contextualization subscription on
                // each trigger. An upstream error ends this collection and sets the
                // pending-refresh flag instead of crashing.
                combine(
                    getIsStoreMainServiceUseCase(),
                    observeServiceSelectionUseCase(),
                    observePhysicalStoreUseCase(),
                ) { isStoreMainService, _, _ -> isStoreMainService }
                    .flatMapLatest { isStoreMainService ->
                        val isAuthenticated = isUserConnectedUseCase().isSuccess
                        // Sign-in status is read once per trigger and passed as a fixed argument.
                        // The main-service flag travels alongside, and initContextualization
                        // treats it as isDelivery.
                        observeContextualizationTypeUseCase(isAuthenticated).map { contextualization ->
                            contextualization to isStoreMainService
                        }
                    }
                    .catch { _needsRefreshOnResume = true }
                    .collectLatest { (contextualization, isStoreMainService) ->
                        initContextualization(contextualization, isStoreMainService)
                    }
            }

            // Load shopping list
            loadShoppingList()

            // Load basket items to track quantities
            loadBasketItems()
            // Unlike loadBasketItems, which takes one snapshot, this keeps observing the full
            // basket list.
            getBasketList()

            // If no Success state exists by the time its coroutine runs, isDeliverySelected
            // returns false and the in-store coupons event is sent.
            fetchCoupons()
        }

        // Chooses add or remove from the cached shopping list, calls the matching use case, and
        // reports the outcome as one of four events. On success the list is reloaded so membership
        // reflects the change; on failure the cached list stays as it was. The finally block
        // clears the GTIN's syncing mark even when a use case throws.
        private fun toggleFavorite(product: ProductPlp) {
            viewModelScope.launch {
                _syncingFavoriteGtins.update { it + product.gtin.value }
                try {
                    val isInFavorite = product.isInShoppingList(_shoppingList.value)

                    if (isInFavorite) {
                        removeProductFromShoppingListUseCase(product.toShoppingListParam())
                            .onSuccess {
                                _events.send(PromotionsEvents.FavoriteRemoved)
                                loadShoppingList() // reload
                            }.onFailure {
                                _events.send(PromotionsEvents.FavoriteNotRemoved)
                            }
                    } else {
                        addProductToShoppingListUseCase(product.toShoppingListParam())
                            .onSuccess {
                                _events.send(PromotionsEvents.FavoriteAdded)
                                loadShoppingList()
                            }.onFailure {
                                _events.send(PromotionsEvents.FavoriteNotAdded)
                            }
                    }
                } finally {
                    _syncingFavoriteGtins.update { it - product.gtin.value }
                }
            }
        }

        // Reads the cached list first and goes online only when the cache call fails or yields
        // null. Both the sign-in exception and any other exception end with a null list, so a null
        // here does not distinguish signed-out from failure.
        private fun loadShoppingList() {
            viewModelScope.launch {
                try {
                    // Try to get the list from cache
                    val offlineList = getShoppingListUseCase(RequestType.OFFLINE)

                    if (offlineList.isSuccess && offlineList.getOrNull() != null) {
                        // Cache is available, use it immediately
                        _shoppingList.value = offlineList.getOrNull()
                        return@launch
                    }

                    // If no cache, refresh online
                    val freshList = getShoppingListUseCase(RequestType.ONLINE)
                    // getOrNull turns a failed online result into null rather than keeping any
                    // earlier value.
                    _shoppingList.value = freshList.getOrNull()
                } catch (e: RequireSignInThrowable) {
                    // User is not connected
                    _shoppingList.value = null
                } catch (e: Exception) {
                    _shoppingList.value = null
                }
            }
        }

        /**
         * Map contextualization to the storyinfo to display
         */
        private fun mapToStoryFormat(
            contextualization: Contextualization?,
            isDelivery: Boolean
        ): PromotionStoryFormat {
            if (contextualization == null) return PromotionStoryFormat.NONE

            // Delivery uses the primary service; otherwise the secondary service is used, falling
            // back to the primary one when there is none.
            val service = if (isDelivery) {
                contextualization.primaryService
            } else {
                contextualization.secondaryService ?: contextualization.primaryService
            }

            // Matched by exact string equality on storeType; a null service or any unlisted store
            // type yields NONE.
            return when (service?.storeType) {
                STORE_TYPE_PX -> PromotionStoryFormat.PX
                STORE_TYPE_HM -> PromotionStoryFormat.HM
                STORE_TYPE_SM -> PromotionStoryFormat.SM
                else -> PromotionStoryFormat.NONE
            }
        }

        // Non-personalized wins over everything: (true, true) and (true, false) give
        // NON_PERSONALIZED, (false, true) gives MIX, and (false, false) gives FULL_PERSONALIZED.
        private fun getTypePromotions(
            isNonPersonalized: Boolean,
            isUsingDefaultProducts: Boolean,
        ): PromotionsType =
            when {
                isNonPersonalized -> PromotionsType.NON_PERSONALIZED
                isUsingDefaultProducts -> PromotionsType.MIX
                else -> PromotionsType.FULL_PERSONALIZED
            }

        // Loads the catalog count for one store and drives both the catalog and the story loading
        // flags, which go true first and end false. A null store id skips the lookup and leaves
        // the previous count in place.
        private fun initCatalogsCount(storeId: String?) {
            viewModelScope.launch {
                _isLoadingCatalogs.value = true
                _isLoadingStories.value = true

                if (storeId == null) {
                    _isLoadingCatalogs.value = false
                    _isLoadingStories.value = false
                    return@launch
                }

                val result = getCatalogsListUseCase(storeId)

                if (result.isSuccess) {
                    // The count is the total number of catalogs across every returned group; for
                    // example, groups holding 2 and 3 catalogs give 5.
                    val catalogs =
                        result
                            .getOrThrow()
                            .flatMap { it.listCatalog }
                    _catalogsCountState.value = catalogs.size
                    _isLoadingCatalogs.value = false
                }

                // A failed lookup resets the count to 0 rather than keeping the previous store's
                // value.
                if (result.isFailure) {
                    _catalogsCountState.value = 0
                    _isLoadingCatalogs.value = false
                }
                _isLoadingCatalogs.value = false
                _isLoadingStories.value = false
            }
        }

        // Turns one contextualization into screen state and starts the dependent loads. isDelivery
        // chooses the active service: true uses the primary service's store and service selection,
        // and false uses the secondary service's, which may be null. A null contextualization
        // shows ServiceNotSet and returns before any load, leaving _isLoadingStories true until
        // another path clears it.
        internal fun initContextualization(
            contextualization: Contextualization?,
            isDelivery: Boolean
        ) {
            // Reset story loading state
            _isLoadingStories.value = true

            if (contextualization == null) {
                // Keep the promo products, show state
                _state.value = PromotionUiState.ServiceNotSet(emptyList())
                return
            }

            // Map the contextualization to UI state and map to our storyformat
            storyFormatState.value = mapToStoryFormat(contextualization, isDelivery)

            _isLoadingStories.value = false
            // getStoryAlias supplies the story widget alias for the running environment.
            _state.value = PromotionUiState.Success(
                contextualization,
                isDelivery,
                getStoryAlias(),
            )

            // With isDelivery false and no secondary service, both ids are null. loadPromoProducts
            // then clears the products, and initCatalogsCount leaves the count untouched.
            val storeId = if (isDelivery) contextualization.primaryService.storeId else contextualization.secondaryService?.storeId
            val s2sId = if (isDelivery) contextualization.primaryService.serviceSelection else contextualization.secondaryService?.serviceSelection

            // Stored before the loads start, so category paging uses the same service id as the
            // product load.
            currentStoreService = s2sId
            initCatalogsCount(storeId)
            loadPromoProducts(s2sId, storeId)

            sendScreenViewPromotionsEvent()
        }

        // Builds the category rows from the category tree. If a category with id PROMO exists, its
        // children are used; when it is absent or has no children, the whole top-level list is
        // used instead. The promos entry is prepended according to the current personalization
        // flag. Paging restarts only when the result differs from the current list, so repeated
        // calls with the same data fetch nothing. Failures are only logged and leave the current
        // categories in place.
        internal suspend fun fetchCategories() {
            // Skipped while the products error is visible, so no category rows appear under that
            // error.
            if (_productsErrorState.value.isVisible) return

            getCategoriesUseCase().fold(
                onSuccess = { allCategories ->
                    // Use the children of the promo category when present
                    val promoCategory = allCategories.firstOrNull { it.id == "PROMO" }
                    val promoChildren = promoCategory?.children ?: allCategories
                    val categoriesWithPromos = addPromosCategory(promoChildren, _isUsingNonPersonalizedPromotions.value)
                    if (categoriesWithPromos != _categories.value) {
                        _categories.value = categoriesWithPromos
                        nextCategoryIndex = 0
                        fetchNextCategoryProducts()
                    }
                },
                onFailure = { error ->
                    Log.d("Promotions tagline categories", "No categories found: $error")
                },
            )
        }

        // Fallback used when the personalized request fails with anything other than a network
        // error. Each emission of the default-products flow replaces the list (with an empty list
        // on failure), marks the screen as non-personalized and refreshes categories. The loading
        // flag clears only after the flow completes, and a null service is sent as an empty
        // string.
        private suspend fun loadDefaultProducts(storeService: String?) {
            _isLoadingPromoProducts.value = true
            getDefaultPromotionProductsUseCase(storeService.orEmpty()).collect { defaultProducts ->
                _promoProductsState.value = defaultProducts.getOrDefault(emptyList())
                _isUsingNonPersonalizedPromotions.value = true
                fetchCategories()
            }
            _isLoadingPromoProducts.value = false
        }

        // Loads the hero promotions for a service and chooses between a personalized, a mixed and
        // a default list. A null or empty service clears the products and returns without touching
        // the loading or personalization flags. Otherwise both personalization flags are reset
        // first, so each load starts as fully personalized.
        private fun loadPromoProducts(
            storeService: String?,
            storeId: String?,
        ) {
            // If no service configured, clear products
            if (storeService.isNullOrEmpty()) {
                _promoProductsState.value = emptyList()
                return
            }

            viewModelScope.launch {
                _isLoadingPromoProducts.value = true
                _isUsingDefaultProducts.value = false
                _isUsingNonPersonalizedPromotions.value = false

                // Fetch basket GTINs to exclude already-added items
                val basketGtins =
                    try {
                        // Products already in the basket are passed so the promotion request can
                        // leave them out. If reading the basket throws, null is passed instead and
                        // the load continues.
                        basketRepository.getCurrentBasket()?.offers?.map { it.product.gtin.value }
                    } catch (e: Exception) {
                        null
                    }

                val result =
                    getPromotionProductsUseCase(
                        storeService = storeService,
                        storeCode = storeId,
                        promoType = "ECOMMERCE",
                        gtinsInCart = basketGtins,
                    )

                if (result.isFailure) {
                    val error = result.exceptionOrNull()

                    // A network error switches the whole screen to NetworkError and tags an error
                    // with the current promotions type; any other failure falls back to the
                    // default list.
                    when (error) {
                        is NetworkException -> {
                            _state.value = PromotionUiState.NetworkError
                            analytics.sendPromotionErrorLoading(_promotionsType.value)
                        }
                        else -> {
                            loadDefaultProducts(storeService)
                        }
                    }
                } else {
                    val products = result.getOrThrow()
                    // Fewer than 16 personalized products are padded with defaults appended after
                    // them. For example, 10 personalized plus 20 defaults gives a 30-item list
                    // marked MIX through _isUsingDefaultProducts. With 16 or more, only the
                    // personalized list is shown.
                    if (products.size < 16) {
                        // Complete the personalized products with default ones
                        getDefaultPromotionProductsUseCase(storeService).collect { defaultProducts ->
                            _promoProductsState.value = products + defaultProducts.getOrDefault(emptyList())
                            _isUsingDefaultProducts.value = true
                            fetchCategories()
                        }
                    } else {
                        // Only this fully personalized path sends the typed screen-view event; the
                        // padded and default paths do not.
                        _promoProductsState.value = products
                        // Fetch categories after loading products
                        fetchCategories()

                        // Enough personalized products, send the analytics
                        sendScreenViewPromotionsWithTypeEvent()
                    }
                }

                // Reached only after any default-products flow collected above has completed, so
                // the flag covers the whole load.
                _isLoadingPromoProducts.value = false
            }
        }

        // Clears category paging and error state, reloads catalogs and coupons for the new store,
        // then saves the delivery choice and reads the contextualization and main-service flag
        // once each. Taking the first value of each flow updates the screen without waiting on the
        // long-lived pipeline. A null contextualization or any exception leaves the screen as it
        // is and schedules a refresh for the next resume.
        internal fun onStoreServiceChanged(
            storeId: String?,
            isDelivery: Boolean,
        ) {

            // Clean up old state
            _categoryProductsState.value = emptyList()
            _categories.value = emptyList()
            nextCategoryIndex = 0
            _productsErrorState.value = ProductsErrorState(false)
            isFetchingCategories = false

            // Reset story state immediately
            initCatalogsCount(storeId)
            fetchCoupons()

            viewModelScope.launch {
                try {
                    // Use same logic as initial loading
                    setIsStoreMainServiceUseCase(isDelivery)

                    val isAuthenticated = isUserConnectedUseCase().isSuccess

                    // Get contextualization using same use case as initial loading
                    val contextualization = observeContextualizationTypeUseCase(isAuthenticated).first()
                    // The flag is read back after being saved above rather than taken straight
                    // from isDelivery.
                    val isStoreMainServiceFlag = getIsStoreMainServiceUseCase().first()

                    // Update state directly
                    if (contextualization != null) {
                        // Update existing state
                        initContextualization(contextualization, isStoreMainServiceFlag)
                    } else {
                        // Mark for refresh on next resume
                        _needsRefreshOnResume = true
                    }

                } catch (e: Exception) {
                    // Fallback: mark for refresh
                    _needsRefreshOnResume = true
                }
            }
        }

        // The SINT environment type gets the test story alias; every other type uses the
        // production alias.
        private fun getStoryAlias() =
            when (getEnvironment.type) {
                AppEnvironmentType.SINT -> {
                    STORY_ALIAS_TEST
                }
                else -> {
                    STORY_ALIAS_PROD
                }
            }

        /**
         * Reloads all data if a refresh is pending.
         * Reset _needsRefreshOnResume before retry
         */
        internal fun checkAndRefreshIfNeeded() {
            // The flag is cleared before the retry, so a failure during the retry can set it again
            // for the next resume.
            if (_needsRefreshOnResume) {
                _needsRefreshOnResume = false
                // Force complete data refresh
                retryLoadingAll()
            }
        }

        /**
         *  FUNCTIONS (for UI events)
         * These functions can be called directly by the Composable
         */

        // === EVENTS  ===

        fun fetchCoupons() {
            // Asks the UI to load coupons. The kind depends on isDeliverySelected at the moment
            // the coroutine runs, and any non-Success state picks in-store coupons.
            viewModelScope.launch {
                if (!isDeliverySelected()) {
                    _events.send(PromotionsEvents.LoadInStoreCoupons)
                } else {
                    _events.send(PromotionsEvents.LoadOnlineCoupons)
                }
            }
        }

        // Fetches the products of the next batchSize categories one after another and merges them
        // into categoryProductsState. It returns without work when no service is set, when a batch
        // is already running, or when every category has been fetched. Example: with 5 usable
        // categories, nextCategoryIndex 3 and batchSize 4, endIndex is min(7, 5) = 5, so
        // categories 3 and 4 are fetched and the index becomes 5, after which further calls return
        // at once.
        fun fetchNextCategoryProducts(batchSize: Int = 1) {
            val service = currentStoreService ?: return
            if (isFetchingCategories) return

            // The category whose id is PROMOS_DU_MOMENT is left out of paging, so indices count
            // only the remaining categories.
            val availableCategories = _categories.value.filter { it.id != "PROMOS_DU_MOMENT" }
            if (nextCategoryIndex >= availableCategories.size) return

            // Set synchronously before the launch, so a second call made immediately afterwards
            // sees it and returns.
            isFetchingCategories = true
            viewModelScope.launch {
                try {
                    // Starting again from index 0 clears the earlier rows, so a replaced category
                    // list does not keep rows from the old one.
                    if (nextCategoryIndex == 0) _categoryProductsState.value = emptyList()

                    val endIndex = minOf(nextCategoryIndex + batchSize, availableCategories.size)
                    val batch = availableCategories.subList(nextCategoryIndex, endIndex)

                    for (category in batch) {
                        if (!isActive) break
                        val productsResult = getCategoryProductsUseCase(category.searchParam, service).getOrNull()
                        // Failed lookups and empty results add no row, yet the category still
                        // counts as fetched once the index advances.
                        if (productsResult != null && productsResult.products.isNotEmpty()) {
                            // If a row for this category already exists, its products are appended
                            // and its total replaced; otherwise a new row is added at the end.
                            _categoryProductsState.update { currentState ->
                                if (currentState.any { it.category.id == category.id }) {
                                    currentState.map {
                                        if (it.category.id == category.id) it.copy(
                                            products = it.products + productsResult.products,
                                            totalProducts = productsResult.totalCount
                                        ) else it
                                    }
                                } else {
                                    currentState + PromotionsCategoryProductsViewState(
                                        category = category,
                                        products = productsResult.products,
                                        totalProducts = productsResult.totalCount,
                                    )
                                }
                            }
                        }
                    }
                    nextCategoryIndex = endIndex
                } finally {
                    isFetchingCategories = false
                }
            }
        }

        // === BASKET LIST ===
        internal fun getBasketList() {
            // Replaces the stored list on every emission for as long as the ViewModel's scope is
            // alive.
            viewModelScope.launch {
                observeListBasketUseCase().collect { baskets ->
                    _listBasket.value = baskets
                }
            }
        }

        // Returns (hasId, id) for the primary service's service selection when the state is
        // Success and the main service is active: (true, id) when there is a selection and (false,
        // null) when there is none. Any other state returns (true, null).
        fun getContextualizationInfo(): Pair<Boolean, String?> {
            val currentState = _state.value
            return if (currentState is PromotionUiState.Success && currentState.isStoreMainService) {
                val storeId = currentState.contextualization.primaryService.serviceSelection
                Pair(storeId != null, storeId)
            } else {
                Pair(true, null)
            }
        }

        internal fun getStoryFormat(): PromotionStoryFormat = storyFormatState.value

        // Returns false unless the state is Success. It picks the active service the same way
        // mapToStoryFormat does, then reports delivery when either that service's type counts as
        // delivery or the contextualization says delivery is selected for the current main-service
        // flag.
        internal fun isDeliverySelected(): Boolean {
            val currentState = _state.value as? PromotionUiState.Success ?: return false

            val service =
                if (currentState.isStoreMainService) {
                    currentState.contextualization.primaryService
                } else {
                    currentState.contextualization.secondaryService ?: currentState.contextualization.primaryService
                }

            return isDeliveryService(serviceType = service.serviceType) ||
                currentState.contextualization.isDeliverySelectedByContext(currentState.isStoreMainService)
        }

        internal fun loadBasketItems() {
            viewModelScope.launch {
                try {
                    val basket = basketRepository.getCurrentBasket()
                    // A null basket or missing offers gives an empty map. With duplicate GTINs,
                    // associate keeps the last quantity. An exception leaves the previous map
                    // unchanged.
                    val items = basket?.offers?.associate { it.product.gtin.value to it.quantity } ?: emptyMap()
                    _basketItemsState.value = items
                } catch (e: Exception) {
                    // Silent failure for basket items as it's not critical for browsing
                }
            }
        }

        // Tags add or remove analytics by comparing the new quantity with the item's current one,
        // then always sends the new quantity to the basket, even when it is unchanged. For
        // example, going from 2 to 3 tags an add with quantity 3, and going from 2 to 0 tags a
        // remove with quantity 0.
        internal fun onAddToCartWithAnalytics(
            item: PlpItemData,
            newQuantity: Int,
            position: Int,
        ) {
            // Tag analytics based on quantity change
            when {
                newQuantity > item.quantity -> {
                    // Quantity increased (Add to Basket)
                    analytics.tagActionBasketAdd(
                        product = item.productPlp,
                        quantity = newQuantity,
                        isHighlighted = item.isCriteoSponsored,
                        position = position,
                    )
                }

                newQuantity < item.quantity -> {
                    // Quantity decreased (Remove from Basket)
                    analytics.tagActionBasketRemove(
                        product = item.productPlp,
                        isHighlighted = item.isCriteoSponsored,
                        position = position,
                        quantity = newQuantity,
                    )
                }
                else -> {
                    // No change, do nothing
                }
            }

            addToCart(item.productPlp, newQuantity)
        }

        // === ACTIONS ===

        internal fun onCatalogsClicked() {
            // The navigation event is queued first, then the catalogs analytics is sent with the
            // current promotions type.
            viewModelScope.launch {
                _events.send(PromotionsEvents.NavigateToCatalogs)
                analytics.sendPromotionCatalogs(_promotionsType.value)
            }
        }

        internal fun onCategoryClick(category: ProductCategory) {
            viewModelScope.launch {
                _events.send(PromotionsEvents.NavigateToDepartment(category))
            }
        }

        internal fun onChangeService(type: StoreServiceType) {
            viewModelScope.launch {
                // Signed-out users are sent to sign-in instead of receiving the service-change
                // event.
                val isConnected = isUserConnectedUseCase().isSuccess
                if (!isConnected) {
                    _events.send(PromotionsEvents.NavigateToSignIn)
                } else {
                    _events.send(PromotionsEvents.ChangeService(type))
                }
            }
        }

        // Removing the product's GTIN stops its mixing overlay; a GTIN that is not in the set
        // leaves it unchanged.
        internal fun onMixingOverlayDismissed(item: PlpItemData) {
            viewModelScope.launch {
                _displayedMixingOverlaysFlow.update { it - item.productPlp.gtin }
            }
        }

        // The selection is always tagged, but navigation to product details happens only when the
        // product has a displayed offer; isNotFood is the inverse of the product's food flag.
        internal fun onProductClickWithAnalytics(
            item: PlpItemData,
            position: Int,
        ) {
            analytics.tagProductSelected(
                product = item.productPlp,
                isHighlighted = item.isCriteoSponsored,
                position = position,
            )

            // Emit navigation event to Activity
            // Use offerDisplayed from ProductPlp
            val offer = item.productPlp.getOfferDisplayed()
            if (offer != null) {
                val offerId = offer.id
                val isNonFood = !item.productPlp.isFood

                viewModelScope.launch {
                    _events.send(
                        PromotionsEvents.NavigateToProductDetails(
                            offerIdentifier = offerId,
                            isNotFood = isNonFood,
                        ),
                    )
                }
            }
        }

        // Routes the user to service selection or sign-in, then always calls onStoreServiceChanged
        // with the given store. A signed-out user whose primary service already has a store goes
        // straight to selection unless the call comes from the bottom sheet. Otherwise, a
        // signed-out user asking for delivery is sent to sign-in and everyone else goes to
        // selection.
        internal fun onSelectServiceClicked(
            currentStoreId: String?,
            isDelivery: Boolean,
            fromBottomSheet: Boolean,
        ) {
            val currentState = _state.value as? PromotionUiState.Success
            val currentService = currentState?.contextualization?.primaryService
            viewModelScope.launch {
                // Check if user is authenticated
                val isConnected = isUserConnectedUseCase().isSuccess

                if (!isConnected && currentService?.storeId != null && !fromBottomSheet) {
                    _events.send(PromotionsEvents.NavigateToServiceSelection(isDelivery, fromBottomSheet))
                    onStoreServiceChanged(currentStoreId, isDelivery)
                    return@launch
                }

                val currentServiceEvent = isUserConnectedUseCase().isSuccess

                if (!currentServiceEvent && isDelivery) {
                    _events.send(PromotionsEvents.NavigateToSignIn)
                } else {
                    _events.send(PromotionsEvents.NavigateToServiceSelection(isDelivery, fromBottomSheet))
                }
                onStoreServiceChanged(currentStoreId, isDelivery)
            }
        }

        fun onShowMoreCategoriesProductsClick(category: ProductCategory) {
            viewModelScope.launch {
                _events.send(PromotionsEvents.NavigateToDepartment(category))
            }
        }

        fun onShowMoreProductsClick() {
            viewModelScope.launch {
                _events.send(PromotionsEvents.ShowMoreProducts)
            }
        }

        // A count of 0 marks the stories as empty; any positive count clears that mark.
        internal fun onStoriesLoaded(count: Int) {
            _isLoadingStories.value = false
            _isEmptyStories.value = count == 0
        }

        internal fun onStoryClick(link: String) {
            viewModelScope.launch {
                onStoryClickEvents(link)
            }
        }

        // The analytics event follows the item's own isInShoppingList flag, while toggleFavorite
        // makes its own add-or-remove choice from the cached shopping list.
        internal fun onToggleFavoriteWithAnalytics(
            item: PlpItemData,
            position: Int,
        ) {
            if (item.isInShoppingList) {
                analytics.sendEventRemoveFromWishlist(item.productPlp, position)
            } else {
                analytics.sendEventAddToWishlist(item.productPlp, position)
            }

            toggleFavorite(item.productPlp)
        }

        /**
         * Retry loading all data from the beginning
         */
        internal fun retryLoadingAll() {
            // Reset all error states

            _categoryProductsState.value = emptyList()
            // Clears category paging and error state the same way onStoreServiceChanged does, then
            // starts a new contextualization collection built like the one in init.
            _categories.value = emptyList()
            nextCategoryIndex = 0
            _productsErrorState.value = ProductsErrorState(false)
            isFetchingCategories = false

            // Re-subscribe to flows to reload everything
            viewModelScope.launch {
                // Same pipeline as init, except that plain collect handles each pair in full
                // before taking the next one.
                combine(
                    getIsStoreMainServiceUseCase(),
                    observeServiceSelectionUseCase(),
                    observePhysicalStoreUseCase(),
                ) { isStoreMainService, _, _ -> isStoreMainService }
                    .flatMapLatest { isStoreMainService ->
                        val isAuthenticated = isUserConnectedUseCase().isSuccess
                        observeContextualizationTypeUseCase(isAuthenticated).map { contextualization ->
                            contextualization to isStoreMainService
                        }
                    }
                    .catch { _needsRefreshOnResume = true }
                    .collect { (contextualization, isStoreMainService) ->
                        initContextualization(contextualization, isStoreMainService)
                    }
            }
        }

        /**
         * Retry loading products only (hero card stays visible)
         */
        internal fun retryLoadingProducts() {
            // Hides the products error and reloads products for the active service, chosen by the
            // main-service flag of the current Success state; without a Success state the product
            // list is simply cleared.
            _productsErrorState.value = ProductsErrorState(false)

            val currentState = _state.value
            if (currentState is PromotionUiState.Success) {
                val storeId = if (currentState.isStoreMainService) currentState.contextualization.primaryService.storeId else currentState.contextualization.secondaryService?.storeId
                val s2sId = if (currentState.isStoreMainService) currentState.contextualization.primaryService.serviceSelection else currentState.contextualization.secondaryService?.serviceSelection
                loadPromoProducts(s2sId, storeId)
            } else {
                _promoProductsState.value = emptyList()
            }
        }

        internal fun sendPromotionSelectService() {
            viewModelScope.launch { analytics.sendPromotionSelectService(_promotionsType.value) }
        }

        internal fun sendScreenViewPromotionsEvent() {
            viewModelScope.launch { analytics.sendPromotionScreenView() }
        }

        internal fun sendScreenViewPromotionsWithTypeEvent() {
            // NONE is only the stateIn initial value, since getTypePromotions never returns it, so
            // nothing is sent before the combine first emits.
            if (_promotionsType.value == PromotionsType.NONE) return

            viewModelScope.launch {
                analytics.sendPromotionWithTypeScreenView(_promotionsType.value)
            }
        }

        // Only the product entries of the feed are tagged; other list elements are dropped, and an
        // empty result sends nothing.
        internal fun sendViewItemsEvent(products: List<ProductListElementModel>) {
            val productModels =
                products.filterIsInstance<app.plp.model.FeedItem.ProductModel>()

            if (productModels.isNotEmpty()) {
                analytics.sendViewItemsEvent(productModels.map { productModel -> productModel.plpItemData })
            }
        }

        // Sends the coupons-view analytics once per store and service type while coupons are
        // present. For example, a first call with counts 1, 0 and 2 (total 3) tracks and records
        // the store, while a second call for the same store and type does not. A total of 0 resets
        // hasTracked, so the next non-zero total tracks again, and a change of store or service
        // type also tracks again. Non-Success states are ignored.
        internal fun updateCouponsState(
            linkedOffers: Int,
            addedOnAppOffers: Int,
            storeCrmOffers: Int
        ) {
            val currentState = _state.value as? PromotionUiState.Success ?: return
            val storeId = currentState.contextualization.primaryService.storeId
            val serviceType = currentState.contextualization.primaryService.serviceType

            val total = linkedOffers + addedOnAppOffers + storeCrmOffers
            val shouldTrack =
                total > 0 &&
                    (
                        !_couponsViewState.value.hasTracked ||
                            _couponsViewState.value.lastStoreId != storeId ||
                            _couponsViewState.value.lastServiceType != serviceType
                    )

            if (shouldTrack) {
                analytics.sendPromotionCouponsView()
                _couponsViewState.value =
                    _couponsViewState.value.copy(
                        hasTracked = true,
                        lastStoreId = storeId,
                        lastServiceType = serviceType,
                        lastCouponsCount = total,
                    )
            } else if (total == 0) {
                _couponsViewState.value = _couponsViewState.value.copy(hasTracked = false)
            }
        }

        // Holds the store type strings that mapToStoryFormat compares against the active service's
        // storeType, and the two story widget aliases that getStoryAlias chooses between.
        companion object {
            // Store types used to pick the story format
            private const val STORE_TYPE_HM = "CARREFOUR"
            private const val STORE_TYPE_PX = "CARREFOUR CITY"
            private const val STORE_TYPE_SM = "MARKET"
            // Story widget aliases
            private const val STORY_ALIAS_TEST = "promotions-widget-test"
            private const val STORY_ALIAS_PROD = "promotions-widget"

        }
    }
