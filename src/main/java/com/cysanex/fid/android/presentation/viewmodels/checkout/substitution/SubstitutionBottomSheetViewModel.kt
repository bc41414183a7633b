/*
 * Drives a bottom sheet that walks the user through unavailable basket products one at a time and
 * offers substitutes for each. onFirstClickedProductGtin starts a load: the unavailable products
 * for that GTIN and the selected service go into a substitutions query, whose map fills the state
 * flows the UI observes. Quantity changes and skips then step currentIndex through the map's
 * entries until the last one sends SubstitutionFinished and resets the state. One-off UI signals
 * go through a buffered channel, while a GTIN set tracks basket updates still in flight.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.substitution

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.basket3.BasketProductConsolidated
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import com.cysanex.fid.android.domain.interactors.basket.AddOfferToBasket
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.product.domain.interactors.ProductGetUnavailableProductListForSubstitutionUseCase
import com.cysanex.fid.android.product.presentation.analytics.SubstitutionAnalytics
import com.cysanex.fid.android.product.presentation.analytics.SubstitutionScreen
import com.cysanex.fid.android.presentation.ui.checkout.substitution.SubstitutionEvent
import com.cysanex.fid.android.shared.extension.resolveServiceId
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.qualifiers.Raw
import domain.usecases.GetServiceSelectionUseCase
import app.basket2.ClearUnavailableProductListUseCase
import app.basket2.LoadingCallback
import app.basket2.UnavailableProductsQuery

@HiltViewModel
class SubstitutionBottomSheetViewModel @Inject constructor(
    private val getUnavailableProductListForSubstitutionUseCase: ProductGetUnavailableProductListForSubstitutionUseCase,
    private val getServiceSelectionUseCase: GetServiceSelectionUseCase,
    @Raw private val getSubstitutionProductsConsolidatedFlowUseCase: UnavailableProductsQuery<BasketProductConsolidated>,
    private val updateBasketContentUseCase: AddOfferToBasket,
    private val setSubstitutionSuccessStateUseCase: LoadingCallback,
    private val clearUnavailableProductListUseCase: ClearUnavailableProductListUseCase,
    private val analytics: SubstitutionAnalytics,
) : ViewModel() {

    /**
     * Null until onFirstClickedProductGtin runs; fetch sends UnknownError instead of loading while
     * it is null, and retry reuses it.
     */
    private var firstClickedProductGtin: String? = null

    /**
     * GTINs whose basket update is in flight; isSyncing mirrors whether this set is non-empty.
     */
    private val syncingGtinsFlow = MutableStateFlow<Set<Gtin>>(emptySet())
    val syncingGtinsState = syncingGtinsFlow.asStateFlow()

    /**
     * Buffered so send rarely suspends; receiveAsFlow hands each event to only one collector, so
     * the sheet should collect it once.
     */
    private val events = Channel<SubstitutionEvent>(Channel.BUFFERED)

    private val isSyncing = MutableStateFlow(false)
    /**
     * Null means not loaded or reset. Keys are unavailable products in map iteration order, values
     * their substitutes, and currentIndex selects an entry by position.
     */
    private val substitutionsMap =
        MutableStateFlow<Map<BasketProductConsolidated, List<BasketProductConsolidated>>?>(
            null,
        )
    private val productsError = MutableStateFlow<Throwable?>(null)
    /**
     * Set to the map size on a successful load; it stays 0 when the query fails.
     */
    private val totalCount = MutableStateFlow(0)
    private val currentIndex = MutableStateFlow(0)

    private fun fetch() {
        viewModelScope.launch {
            // Copied to a local so the null check smart-casts.
            val firstClickedProductGtinNotNull = firstClickedProductGtin
            val unavailableProductList =
                if (firstClickedProductGtinNotNull == null) {
                    // trigger unknown error event
                    events.send(SubstitutionEvent.UnknownError)
                    return@launch
                } else {
                    getUnavailableProductListForSubstitutionUseCase(Gtin(firstClickedProductGtinNotNull))
                }
            if (unavailableProductList.isEmpty()) {
                // trigger unknown error event
                events.send(SubstitutionEvent.UnknownError)
                return@launch
            }
            // The service lookup is a Result: a failure goes to productsError and skips the query,
            // so substitutionsMap stays null.
            val selectedServiceResult = getServiceSelectionUseCase()
            selectedServiceResult.exceptionOrNull()?.let {
                productsError.value = it
            }
            if (selectedServiceResult.isSuccess) {
                val facilityServiceId = selectedServiceResult.getOrThrow().resolveServiceId()
                fetchSubstitutionProducts(
                    unavailableProductList,
                    facilityServiceId,
                )
            }
        }
    }

    private suspend fun fetchSubstitutionProducts(
        unavailableProductList: List<BasketProductConsolidated>,
        facilityServiceId: String,
    ) {
        // Only the first emission of the query flow is used; if the flow completes empty, nothing
        // changes and the sheet keeps its null map.
        getSubstitutionProductsConsolidatedFlowUseCase(
            UnavailableProductsQuery.Param(
                unavailableProductList,
                facilityServiceId,
            ),
        ).firstOrNull()?.also { result ->
            result.onSuccess {
                substitutionsMap.value = it
                val totalItems = it.size
                totalCount.value = totalItems
                updateSelectedProduct()
            }
            // On failure the map still gets one entry, the first unavailable product with no
            // substitutes, so the sheet has something to show beside the error; fetch has already
            // excluded an empty list.
            result.onFailure {
                productsError.value = it
                substitutionsMap.value =
                    unavailableProductList.firstOrNull()?.let { firstProduct ->
                        mapOf(firstProduct to emptyList())
                    }
            }
        }
    }

    val observeCurrentIndex: Flow<Int> = currentIndex
    /**
     * One-based position for display, e.g. index 0 shows as 1.
     */
    val observeCurrentIndexMapped: Flow<Int> =
        currentIndex.map { it + 1 }
    val observeProductsError: Flow<Throwable?> = productsError
    val observeEvents: Flow<SubstitutionEvent> = events.receiveAsFlow()
    val observeTotalCount: Flow<Int> = totalCount
    val observeSyncingGtins = syncingGtinsState
    val observeSubstitutionsMap: Flow<Map<BasketProductConsolidated, List<BasketProductConsolidated>>?> = substitutionsMap
    val observeIsSyncing: Flow<Boolean> = isSyncing

    /**
     * Returns false while the map is null. With 3 entries, index 2 gives 2 >= 2, the last item; an
     * empty map gives size - 1 = -1, so index 0 also counts as last.
     */
    private fun isLastItem(): Boolean { return currentIndex.value >= (substitutionsMap.value?.size ?: return false) - 1 }

    private fun onSyncingGtinsChanged(newSet: Set<Gtin>) {
        syncingGtinsFlow.value = newSet
        isSyncing.value = syncingGtinsFlow.value.isNotEmpty()
    }

    private fun manageBasketModificationSuccess(
        product: BasketProductConsolidated,
        newQuantity: Int,
        oldQuantity: Int,
    ) {
        // Passes the current set and onSyncingGtinsChanged, which stores the new set and
        // recomputes isSyncing.
        product.productPlp.gtin.value.setSyncingState(
            synchronize = false,
            currentSet = syncingGtinsFlow.value,
            onSetUpdated = ::onSyncingGtinsChanged,
        )
        isSyncing.value = syncingGtinsFlow.value.isNotEmpty()
        // Only an increase, meaning a substitute was added, moves to the next unavailable product;
        // a decrease keeps the same entry.
        if (newQuantity > oldQuantity) {
            currentIndex.value = currentIndex.value + 1
            // Sent from a separate coroutine because this function is not suspending.
            viewModelScope.launch {
                events.send(SubstitutionEvent.ScrollToTop)
            }
        }
        // Re-reports the screen and, for the entry now at currentIndex, its substitutes to
        // analytics.
        updateSelectedProduct()
    }

    fun onChangeProductQuantityClicked(
        product: BasketProductConsolidated,
        newQuantity: Int,
        oldQuantity: Int,
    ) {
        // Without a displayed offer there is nothing to send, so the method clears isSyncing and
        // returns before marking the GTIN.
        val offer = product.productPlp.getOfferDisplayed() ?: run { isSyncing.value = false; return }
        product.productPlp.gtin.value.setSyncingState(
            synchronize = true,
            currentSet = syncingGtinsFlow.value,
            onSetUpdated = ::onSyncingGtinsChanged,
        )
        viewModelScope.launch {
            // The offer builds the basket update item for the new quantity; the result is handled
            // with onFailure and then onSuccess.
            val basketEither = updateBasketContentUseCase(offer.createBasketUpdateItem(newQuantity))
            basketEither.onFailure {
                // On failure the GTIN is passed back with synchronize = false, isSyncing is forced
                // off and the UI gets AddToBasketError; the index does not move.
                product.productPlp.gtin.value.setSyncingState(
                    synchronize = false,
                    currentSet = syncingGtinsFlow.value,
                    onSetUpdated = ::onSyncingGtinsChanged,
                )
                isSyncing.value = false
                events.send(SubstitutionEvent.AddToBasketError)
                return@launch
            }.onSuccess {
                // Computed once because it picks the analytics call here and, below, whether the
                // index advances and whether the unavailable list is cleared.
                val hasQuantityIncreased = newQuantity > oldQuantity
                if (hasQuantityIncreased) {
                    setSubstitutionSuccessStateUseCase(true)
                    analytics.trackProductClick(
                        screenType = SubstitutionScreen.SubstitutionListScreen.SubstitutionForBasket(),
                        product = product.productPlp,
                        index = currentIndex.value,
                        quantity = newQuantity,
                    )
                } else fetch()

                if (isLastItem().not()) {
                    // Change quantity successful and more items remain:
                    // "manageBasketModificationSuccess()" updates the "syncingGtinsFlow, isSyncing" state
                    // and moves "currentIndex" to the next item when the quantity has increased
                    manageBasketModificationSuccess(
                        product = product,
                        newQuantity = newQuantity,
                        oldQuantity = oldQuantity,
                    )
                } else {
                    // If change quantity is successful on the last item
                    // we must close the bottom sheet

                    events.send(SubstitutionEvent.SubstitutionFinished)
                    // Runs after SubstitutionFinished is sent so the map and index are back to
                    // their start values when the sheet closes.
                    resetSubstitutions()
                    if (hasQuantityIncreased) {
                        // The unavailable product list is cleared only when the last action added
                        // a substitute.
                        clearUnavailableProductListUseCase()
                    }
                }
            }
        }
    }

    /**
     * Clears the map and error, then repeats the load for the same GTIN; currentIndex and
     * totalCount are left unchanged.
     */
    fun retry() {
        substitutionsMap.value = null
        productsError.value = null
        fetch()
    }

    /**
     * Only reports a product view to analytics with quantity 1; no state changes.
     */
    fun onProductRemoved(removedProduct: BasketProductConsolidated) {
        analytics.trackProductView(
            screenType = SubstitutionScreen.SubstitutionListScreen.SubstitutionForBasket(),
            product = removedProduct.productPlp,
            index = currentIndex.value,
            quantity = 1,
        )
    }

    /**
     * Moves to the next entry without touching the basket, or finishes and resets when already on
     * the last entry.
     */
    fun onSkipClicked() {
        viewModelScope.launch {
            analytics.trackNextProductClick(SubstitutionScreen.SubstitutionListScreen.SubstitutionForBasket())
            if (!isLastItem()) {
                currentIndex.value = currentIndex.value + 1
                viewModelScope.launch {
                    events.send(SubstitutionEvent.ScrollToTop)
                }
                updateSelectedProduct()
            } else {
                events.send(SubstitutionEvent.SubstitutionFinished)
                resetSubstitutions()
            }
        }
    }

    /**
     * Unlike resetAll, this keeps totalCount and productsError.
     */
    fun resetSubstitutions() {
        // When reset substitutions we must reset it to initial value so close bottom sheet properly
        substitutionsMap.value = null
        currentIndex.value = 0
        isSyncing.value = false
    }

    /**
     * The GTIN is stored before fetch because fetch reads the field inside its coroutine; resetAll
     * first clears any state left from an earlier sheet.
     */
    fun onFirstClickedProductGtin(firstClickedProductGtin: String) {
        this.firstClickedProductGtin = firstClickedProductGtin
        resetAll()
        fetch()
    }

    private fun resetAll() {
        substitutionsMap.value = null
        currentIndex.value = 0
        totalCount.value = 0
        isSyncing.value = false
        productsError.value = null
    }

    /**
     * Always tracks the screen; substitutes are reported only when the map is loaded. elementAt
     * walks the entries in map order to the position given by currentIndex.
     */
    private fun updateSelectedProduct() {
        analytics.trackScreen(screenType = SubstitutionScreen.SubstitutionListScreen.SubstitutionForBasket())
        val selectedProduct = substitutionsMap.value?.entries?.elementAt(currentIndex.value)?.key?.productPlp
        val substitutions = substitutionsMap.value?.entries?.elementAt(currentIndex.value)?.value?.map { it.productPlp }
        if (selectedProduct != null && substitutions != null) {
            analytics.trackSubstitutionProducts(
                screenType = SubstitutionScreen.SubstitutionListScreen.SubstitutionForBasket(),
                unavailableProduct = selectedProduct,
                substitutionProducts = substitutions,
            )
        }
    }
}
