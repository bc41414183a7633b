package com.cysanex.fid.android.product.presentation.viewmodel.list

import androidx.lifecycle.viewModelScope
import app.plp.model.PlpItemData
import com.cysanex.fid.android.core.paging.PagingData
import com.cysanex.fid.android.core.paging.PagingViewEvent
import com.cysanex.fid.android.domain.interactors.basket.AddOfferToBasket
import com.cysanex.fid.android.domain.interactors.category.GetCategoriesUseCase
import com.cysanex.fid.android.domain.interactors.criteo.OneAdTrackingUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.AddProductToShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListUseCase
import com.cysanex.fid.android.domain.models.ProductListElement
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.citrus.PlpButterflyItemData
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListParam
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.plp.ProductListSource
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import com.cysanex.fid.android.shared.base.MviContract
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.domain.ObserveSmartCouponUseCase
import account.StatusChecker
import coupons.CouponEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import resource.Resource
import app.filter.FilterSelection
import com.cysanex.fid.android.domain.models.product.filter.Filter

/**
 * The product list of a department, a promotion, a query, a search or a mixing sheet: the list
 * of [PlpFlowProvider] paged for the screen, the basket and shopping-list actions on its items,
 * the sponsored items' beacons and the smart coupon's presence.
 */
@HiltViewModel
class PlpViewModel @Inject constructor(
    private val plpFlowProvider: PlpFlowProvider,
    private val addProductToShoppingListUseCase: AddProductToShoppingListUseCase,
    private val removeProductFromShoppingListUseCase: RemoveProductFromShoppingListUseCase,
    private val addOfferToBasket: AddOfferToBasket,
    val trackingOneAdUseCase: OneAdTrackingUseCase,
    private val observeSmartCouponUseCase: ObserveSmartCouponUseCase,
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val isLoggedIn: StatusChecker,
) : BaseMVIViewModel<PlpViewModel.State, PlpViewModel.Intent>(State.InitState) {

    private val _isMoreItemsLoading = MutableStateFlow(false)

    /** True while a further page loads under a list already shown. */
    val isMoreItemsLoading: StateFlow<Boolean> = _isMoreItemsLoading.asStateFlow()

    internal val eventsChannel = MutableSharedFlow<CouponEvent>(replay = 1)

    /** The smart coupon's presence: [CouponEvent.Present] while one is offered, else [CouponEvent.Absent]. */
    val events: Flow<CouponEvent> = eventsChannel.asSharedFlow()

    private val _categories = MutableStateFlow<Resource<List<ProductCategory>>>(Resource.Loading)

    /** The departments the empty list offers instead. */
    val categories: StateFlow<Resource<List<ProductCategory>>> = _categories.asStateFlow()

    private val _isUserConnected = MutableStateFlow(false)
    val isUserConnected: StateFlow<Boolean> = _isUserConnected.asStateFlow()

    private val _mixingOverlays = MutableStateFlow<Set<Gtin>>(emptySet())

    /**
     * The products whose mixing overlay shows: one of a mixed promotion just put in the basket,
     * until its overlay is dismissed.
     */
    val mixingOverlays: StateFlow<Set<Gtin>> = _mixingOverlays.asStateFlow()

    private val _butterflySelections = MutableStateFlow<Map<Int?, Int>>(emptyMap())

    /** The product each sponsored butterfly shows, by the butterfly's position: the one last chosen. */
    val butterflySelections: StateFlow<Map<Int?, Int>> = _butterflySelections.asStateFlow()

    private var productsJob: Job? = null
    private var source: ProductListSource? = null

    init {
        viewModelScope.launch {
            observeSmartCouponUseCase().collect(CouponModelCollector(this@PlpViewModel))
        }
        viewModelScope.launch {
            _isUserConnected.value = isLoggedIn.isAvailable()
            _categories.value = getCategoriesUseCase().fold(
                onSuccess = { Resource.Success(it) },
                onFailure = { Resource.Error(it) }
            )
        }
    }

    override suspend fun processIntent(intent: Intent) {
        when (intent) {
            is Intent.Refresh -> loadProducts(intent.source, intent.pageLoadedEvents)

            is Intent.AddToCartPressed -> addToCart(intent)

            is Intent.AddToCartPressedWithQuantity -> addToBasket(intent.offer.identifier, intent.quantity)

            is Intent.ShoppingListButtonPressed -> toggleShoppingList(intent.item)

            is Intent.ShowProductDetails ->
                emitEvent(Event.NavigateToPdp(intent.offerIdentifier, intent.hasUserQualification))

            is Intent.SendOneAdTracking -> handleBeacon(intent.trackingUrl)

            is Intent.MixingOverlayDismissed ->
                _mixingOverlays.update { it - intent.item.productPlp.gtin }

            is Intent.ButterFlySelected ->
                _butterflySelections.update { it + (intent.displayData.position to intent.index) }
        }
    }

    /**
     * An offer already in the basket opens its quantity backdrop; any other is put in it, and one
     * of a mixed promotion shows its mixing overlay once added.
     */
    private suspend fun addToCart(intent: Intent.AddToCartPressed) {
        val offer = intent.offer
        if (intent.quantity > 0) {
            emitEvent(
                Event.ShowQuantityBackDrop(
                    offer = offer,
                    plpOrigin = source ?: return,
                    shoppingListItemCount = intent.quantity,
                    position = intent.index,
                    parentAdsId = intent.eanForTracking.orEmpty(),
                    isSponsoredProduct = intent.isSponsored
                )
            )
            return
        }
        addOfferToBasket(AddOfferToBasket.Params(offer.identifier, intent.quantity + (offer.purchasingStep.takeIf { it > 0 } ?: 1)))
            .onSuccess {
                if (offer.discounts.any { it.isMixed }) _mixingOverlays.update { it + offer.identifier.gtin }
            }
            .onFailure { emitEvent(Event.Error(it)) }
    }

    /**
     * Follows the list of [source] page by page, as [pageLoadedEvents] asks for them; a new
     * refresh replaces the list followed before.
     */
    private fun loadProducts(source: ProductListSource, pageLoadedEvents: Flow<PagingViewEvent>) {
        productsJob?.cancel()
        this.source = source
        publishState(State.Loading)
        productsJob = viewModelScope.launch {
            runCatching { plpFlowProvider.getProductFlow(source, pageLoadedEvents) }
                .onFailure { publishState(State.StateError(it)) }
                .onSuccess { flow ->
                    flow.map { page -> page.toState() }
                        .catch { publishState(State.StateError(it)) }
                        .collect { state -> state?.let(::publishState) }
                }
        }
    }

    /**
     * The state a page gives: a failure with nothing shown is an error screen, a failure under a
     * shown list an error event; a finished empty page is the empty list.
     */
    private fun PagingData<ProductListElement>.toState(): State? {
        val loading = state is PagingData.LoadState.Loading
        _isMoreItemsLoading.value = loading && list.isNotEmpty()
        return when {
            state is PagingData.LoadState.Error && list.isEmpty() ->
                State.StateError((state as PagingData.LoadState.Error).error)

            state is PagingData.LoadState.Error -> {
                emitEvent(Event.Error((state as PagingData.LoadState.Error).error))
                null
            }

            list.isEmpty() && loading -> State.Loading

            list.isEmpty() -> State.EmptyList

            else -> State.ProductList(
                listOfSelectedProducts = list,
                totalCount = totalCount ?: list.size,
                filtersCount = totalFilters ?: 0
            )
        }
    }

    private suspend fun addToBasket(offer: OfferIdentifier, quantity: Int) {
        addOfferToBasket(AddOfferToBasket.Params(offer, quantity))
            .onFailure { emitEvent(Event.Error(it)) }
    }

    /** Removes an item in the shopping list from it, adds any other. */
    private suspend fun toggleShoppingList(item: PlpItemData) {
        val param = ShoppingListParam(
            gtin = item.productPlp.gtin,
            name = item.productPlp.name,
            packaging = item.productPlp.packaging
        )
        val result = if (item.isInShoppingList) {
            removeProductFromShoppingListUseCase(param)
        } else {
            addProductToShoppingListUseCase(param)
        }
        result.onFailure { emitEvent(Event.Error(it)) }
    }

    /** The quick-access filters of the list shown, read again with each state of the list. */
    fun booleanFilters(): Flow<Resource<List<Filter.BooleanFilter>>> =
        uiState.map { Resource.Success(plpFlowProvider.booleanFilters()) }

    /** Applies [filters] to the list's facet, then [onApplied] (the list's refresh); a failure is an error event. */
    fun applyFilters(filters: List<FilterSelection>, onApplied: () -> Unit) {
        viewModelScope.launch {
            plpFlowProvider.applyFilters(filters)
                .onSuccess { onApplied() }
                .onFailure { emitEvent(Event.Error(it)) }
        }
    }

    /** Sends a sponsored item's beacon, off the main thread; a missing URL sends nothing. */
    fun handleBeacon(trackingUrl: String?) {
        viewModelScope.launch { sendOneAdTracking(this@PlpViewModel, trackingUrl) }
    }

    sealed class State : MviContract.MviViewState {
        data object InitState : State()
        data object Loading : State()
        data object EmptyList : State()
        data class StateError(val throwable: Throwable) : State()
        data class ProductList(
            val listOfSelectedProducts: List<ProductListElement>,
            val totalCount: Int,
            val filtersCount: Int
        ) : State()
    }

    sealed class Intent : MviContract.MviIntent {
        data class Refresh(
            val source: ProductListSource,
            val pageLoadedEvents: Flow<PagingViewEvent>
        ) : Intent()

        data class AddToCartPressed(
            val offer: Offer,
            val quantity: Int,
            val index: Int,
            val eanForTracking: String?,
            val isSponsored: Boolean
        ) : Intent()

        data class AddToCartPressedWithQuantity(
            val offer: Offer,
            val quantity: Int,
            val eanForTracking: String?
        ) : Intent()

        data class ShoppingListButtonPressed(val item: PlpItemData) : Intent()

        data class ShowProductDetails(
            val offerIdentifier: OfferIdentifier,
            val hasUserQualification: Boolean
        ) : Intent()

        data class SendOneAdTracking(val trackingUrl: String?) : Intent()

        /** The mixing overlay of [item] closed. */
        data class MixingOverlayDismissed(val item: PlpItemData) : Intent()

        /** The product at [index] of a sponsored butterfly chosen among its buttons. */
        data class ButterFlySelected(val displayData: PlpButterflyItemData, val index: Int) : Intent()
    }

    sealed class Event : MviContract.MviEvent {
        data class NavigateToPdp(
            val offerIdentifier: OfferIdentifier,
            val hasUserQualification: Boolean
        ) : Event()

        data class Error(val error: Throwable) : Event()

        /**
         * The quantity backdrop of [offer], [shoppingListItemCount] of it being in the basket,
         * from the item at [position] of the list of [plpOrigin].
         */
        data class ShowQuantityBackDrop(
            val offer: Offer,
            val plpOrigin: ProductListSource,
            val shoppingListItemCount: Int,
            val position: Int,
            val parentAdsId: String,
            val isSponsoredProduct: Boolean
        ) : Event()
    }
}
