/*
 * Loads the shopper agent's suggested products, tracks which item and product pairs the user keeps
 * visible, and publishes the filtered list as UI state. fetchProducts collects the consolidated
 * flow, seeds the visible set on the first non-empty load, stores the full list in allItems and
 * calls updateList. Deleting a row or editing a similar-products sheet changes visibleItems and
 * then calls updateList again, so allItems and visibleItems are the shared state behind every Data
 * state. Basket and chat actions call their use cases and report the outcome as one-shot events on
 * a channel. reset clears both lists so that the next fetchProducts loads again.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.design.components.compose.Variant
import com.cysanex.fid.android.domain.interactors.basket.AddBasketOfferListUseCase
import com.cysanex.fid.android.domain.interactors.basket.PageType
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.SetShopperAgentProcessedUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.ShopperAgentProductsConsolidateUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.UpdateShopperAgentItemSelectionStateUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import app.basket4.getOfferErrors
import com.cysanex.fid.android.domain.models.category.getCategoryId
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentItem
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentProductDetails
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentProducts
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import com.cysanex.fid.android.shared.products.presentation.BasketErrorDefaultImpl
import com.cysanex.fid.android.shared.products.presentation.BasketErrorDelegate
import com.cysanex.fid.android.shared.shopperagent.analytics.ShopperAgentAnalytics
import com.cysanex.fid.android.shared.shopperagent.presentation.component.model.ShopperAgentBasketUiModel
import com.cysanex.fid.android.shared.shopperagent.presentation.component.model.ShopperAgentSimilarProductUiModel
import com.cysanex.fid.android.shared.shopperagent.presentation.component.model.ShopperAgentSimilarProductsState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Basket error mapping comes from BasketErrorDefaultImpl through interface delegation, which
 * supplies getBasketErrorDelegateType used in updateBasketQuantity.
 */
@HiltViewModel
class ShopperAgentBeforeBasketViewModel @Inject constructor(
    private val shopperAgentProductsConsolidateUseCase: ShopperAgentProductsConsolidateUseCase,
    private val setShopperAgentProcessedUseCase: SetShopperAgentProcessedUseCase,
    private val updateShopperAgentItemSelectionStateUseCase: UpdateShopperAgentItemSelectionStateUseCase,
    private val shopperAgentAnalytics: ShopperAgentAnalytics,
    private val updateBasketContentUseCase: UpdateBasketContentUseCase,
    private val addBasketOfferListUseCase: AddBasketOfferListUseCase
) : ViewModel(), BasketErrorDelegate by BasketErrorDefaultImpl() {

    /**
     * Key for a product the user keeps on screen: the owning item name plus the product's gtin
     * string, stored in sets.
     */
    internal data class VisibleItem(val item: String, val gtin: String) {
        // Two visible items are considered equal when they share the same item and gtin
        override fun equals(other: Any?): Boolean {
            return other is VisibleItem && item == other.item && gtin == other.gtin
        }
    }

    /**
     * Holds the fetch coroutine; it is cancelled before a new fetch starts, so only one collection
     * of the products flow runs at a time.
     */
    private var job: Job? = null

    /**
     * Capacity 1 buffers one undelivered event; a second send suspends until it is collected, and
     * receiveAsFlow hands each event to only one collector.
     */
    private val _events = Channel<ShopperAgentBeforeBasketEvents>(1)
    val events = _events.receiveAsFlow()

    /**
     * Starts as Loading, becomes Error on a failed emission, and becomes Data otherwise.
     */
    private val _uiState = MutableStateFlow<ShopperAgentBeforeBasketState>(ShopperAgentBeforeBasketState.Loading)
    val uiState = _uiState.asStateFlow()

    /**
     * Alternatives for the item whose similar-products sheet was last opened; onSimilarProducts
     * replaces the whole set.
     */
    private val _similarProductsStateFlow = MutableStateFlow<Set<ShopperAgentSimilarProductUiModel>>(emptySet())
    val similarProductsStateFlow = _similarProductsStateFlow.asStateFlow()

    /**
     * Last non-empty list received; while it is empty, fetchProducts treats the data as not yet
     * loaded.
     */
    private var allItems = emptyList<ShopperAgentProducts>()

    private val visibleItems = MutableStateFlow<Set<VisibleItem>>(emptySet())

    fun fetchProducts() {
        // Repeated calls do nothing once data has arrived; only reset makes a reload possible.
        if (allItems.isNotEmpty()) return

        job?.cancel()
        job = viewModelScope.launch {
            _uiState.value = ShopperAgentBeforeBasketState.Loading
            // Waits 2,000 ms inside the cancellable job before collecting.
            delay(2_000)

            // Each successful emission has its null entries dropped; failures pass through
            // unchanged, and every emission is handled until the flow completes.
            shopperAgentProductsConsolidateUseCase().map { it.map { products -> products.filterNotNull() } }.collect { result ->
                result.onFailure {
                    _uiState.value = ShopperAgentBeforeBasketState.Error
                }
                result.onSuccess { data ->
                    if (data.isEmpty()) {
                        // An empty result shows an empty Data state but leaves allItems as it was.
                        _uiState.value = ShopperAgentBeforeBasketState.Data(emptySet(), emptySet(), emptyList())
                    } else {
                        // Visible items are only initialised on the first non-empty load
                        if (allItems.isEmpty()) {
                            initVisibleItems(data)
                        }
                        // Later non-empty emissions replace the products but keep the visible set,
                        // so the user's choices survive a refresh.
                        allItems = data 
                        updateList()
                    }
                }
            }
        }
    }

    internal suspend fun initVisibleItems(data: List<ShopperAgentProducts>) {
        // Example: item milk with gtin A (quantity 0) and gtin B (quantity 2) gives first pair
        // (milk, A) and in-basket pair (milk, B), so both are visible. An item with no products
        // adds a pair with an empty gtin.
        val initialSelectedProducts = data.map { VisibleItem(it.item, it.products.firstOrNull()?.product?.gtin?.value ?: "") }.toSet()
        val validProductsIn = data.flatMap { it.products.filter { product -> product.quantity > 0 }.map { i -> VisibleItem(it.item, i.product.gtin.value) } }.toSet()
        visibleItems.emit(initialSelectedProducts + validProductsIn)
    }

    internal fun updateList() {
        // If the same gtin appears under several items, only its first row is kept.
        val newUiState = filterProductsByVisibility(allItems, visibleItems.value).distinctBy { it.productDetails.product.gtin }.toSet() 

        // Arguments are the visible rows, the union of all recipes, and the names of items that
        // have no products.
        _uiState.value = ShopperAgentBeforeBasketState.Data(
            newUiState,
            allItems.flatMap { it.recipes }.toSet(),
            allItems.filter { it.products.isEmpty() }.map { it.item }
        )
    }

    fun onAddAllClicked(products: List<ShopperAgentBasketUiModel>) {
        viewModelScope.launch {
            // Only rows with quantity 0 are sent. Example: rows with quantities 0, 2 and 0 produce
            // two offers, each for one unit of its gtin.
            val productListNotInBasket = products.filter { it.productDetails.quantity == 0 }
                .map { it.productDetails.product }
            // When everything is already in the basket, no call is made and no event is sent.
            if (productListNotInBasket.isEmpty()) return@launch

            val offers = productListNotInBasket
                .map { product ->
                    val gtin = product.gtin
                    gtin to 1
                }

            val param = AddBasketOfferListUseCase.Param(offers, synchronize = true)
            addBasketOfferListUseCase(param).fold(
                onSuccess = {
                    _events.send(ShopperAgentBeforeBasketEvents.AddAllSuccess)
                },
                onFailure = {
                    _events.send(
                        ShopperAgentBeforeBasketEvents.DisplaySnackBar(
                            R.string.shopper_agent_add_all_error,
                            null,
                            Variant.Error
                        )
                    )
                }
            )

        }
    }

    fun onDeleteItem(item: ShopperAgentBasketUiModel) {

        viewModelScope.launch {
            // Removes only this item and gtin pair; removing a pair that is absent changes
            // nothing.
            visibleItems.emit(visibleItems.value - VisibleItem(item.item, item.productDetails.product.gtin.value))
            updateList()
            // The item stays selected while one of its products is still visible
            if(visibleItems.value.any { it.item == item.item }) return@launch
            // Runs only after the last visible product of the item is gone. The use case receives
            // the item name, a true flag and the product's source, and analytics records success
            // or failure under the same "pre-panier" label.
            updateShopperAgentItemSelectionStateUseCase(
                ShopperAgentItem(
                    item.item,
                    true,
                    source = item.productDetails.source
                )
            )
                .fold(
                    onSuccess = {
                        shopperAgentAnalytics.trackDeleteItem(item.productDetails.source.name, "pre-panier")
                    },
                    onFailure = {
                        shopperAgentAnalytics.trackDeleteItemFailure("pre-panier")
                    }
                )
        }
    }

    fun onSimilarProducts(model: ShopperAgentBasketUiModel) {
        viewModelScope.launch {
            // Takes every product of the matching item, marks each with its state, and keeps one
            // entry per gtin.
            val similarProducts = mapProductsToSimilarProductsUi(
                allItems,
                model
            ).distinctBy { it.model.product.gtin }.toSet() 
            _similarProductsStateFlow.update { similarProducts }
        }
    }

    fun onUpdateProducts(
        products: Set<ShopperAgentSimilarProductUiModel>
    ) {
        viewModelScope.launch {
            // Selected alternatives become visible and Unselected ones are hidden; InBasket
            // entries are in neither set, so their visibility does not change.
            val selectedProducts = products.filter { it.state == ShopperAgentSimilarProductsState.Selected }.map { VisibleItem(it.item, it.model.product.gtin.value) }.toSet() 
            val deselectedProducts = products.filter { it.state == ShopperAgentSimilarProductsState.Unselected }.map { VisibleItem(it.item, it.model.product.gtin.value) }.toSet() 

            // Removal runs before addition, so a pair found in both sets ends up visible.
            visibleItems.emit(visibleItems.value - deselectedProducts + selectedProducts)
            updateList()
        }
    }

    /**
     * Does not cancel job or change uiState; the next fetchProducts loads again and reseeds the
     * visible set from the first non-empty result.
     */
    fun reset() {
        allItems = emptyList()
        visibleItems.value = emptySet()
    }

    fun terminateChat() {
        viewModelScope.launch {
            setShopperAgentProcessedUseCase()
                .fold(
                    onSuccess = {
                        _events.send(ShopperAgentBeforeBasketEvents.TerminateChatSuccess)
                    },
                    onFailure = {
                        _events.send(
                            ShopperAgentBeforeBasketEvents.DisplaySnackBar(
                                R.string.shopper_agent_terminate_error,
                                null,
                                Variant.Error
                            )
                        )
                    }
                )
        }
    }

    private fun mapProductsToSimilarProductsUi(
        data: List<ShopperAgentProducts>,
        newUiState: ShopperAgentBasketUiModel
    ): Set<ShopperAgentSimilarProductUiModel> {

        // Uses the first entry whose item matches; when none matches, the result is an empty set.
        return data.firstOrNull { it.item == newUiState.item }
            ?.products.orEmpty()
            .map {  
                ShopperAgentSimilarProductUiModel(
                    it,
                    determineProductState(it, newUiState),
                    newUiState.item
                )
            }
            .toSet()
    }

    private fun determineProductState(
        shopperAgentProduct: ShopperAgentProductDetails,
        newUiState: ShopperAgentBasketUiModel
    ): ShopperAgentSimilarProductsState {
        // Order matters: any nonzero quantity yields InBasket even if the pair is also visible.
        return when {
            shopperAgentProduct.quantity != 0 -> ShopperAgentSimilarProductsState.InBasket
            isVisible(shopperAgentProduct, newUiState) -> ShopperAgentSimilarProductsState.Selected
            else -> ShopperAgentSimilarProductsState.Unselected
        }
    }

    /**
     * The pair is keyed by the sheet's item name, not by an item that the product reports itself.
     */
    private fun isVisible(shopperAgentProduct: ShopperAgentProductDetails, newUiState: ShopperAgentBasketUiModel): Boolean = visibleItems.value.contains(VisibleItem(newUiState.item, shopperAgentProduct.product.gtin.value))

    private fun filterProductsByVisibility(
        data: List<ShopperAgentProducts>,
        visibleItems: Set<VisibleItem>
    ): Set<ShopperAgentBasketUiModel> {
        // A product is kept when any visible pair has its gtin, whatever that pair's item, so a
        // gtin made visible under one item shows under every item listing it until updateList
        // removes duplicates. The takeIf gate yields null to drop the product. An item with
        // exactly one product gets no similar-products button.
        return data.flatMap { itemSelection ->
            itemSelection.products.mapNotNull { product ->
                takeIf { visibleItems.any { it.gtin == product.product.gtin.value } }?.let {
                    // displaySimilarProductsButton tells the row the item has alternatives to choose
                    // from.
                    ShopperAgentBasketUiModel(product, itemSelection.item, displayDeleteButton = true, displaySimilarProductsButton = itemSelection.products.size > 1)
                }
            }
        }.toSet()
    }

    fun updateBasketQuantity(shopperAgentProductDetails: ShopperAgentProductDetails, quantity: Int) {
        // Returns without launching anything when the product has no displayed offer.
        val oldOfferDisplayed = shopperAgentProductDetails.product.getOfferDisplayed() ?: return
        
        viewModelScope.launch {
            // The request uses the displayed offer's gtin as the offer id and a fixed Promotion
            // page type; category is null when the product has none.
            val param = UpdateBasketContentUseCase.Params(
                offerId = oldOfferDisplayed.identifier.gtin.value,
                quantity = quantity,
                pageType = PageType.Promotion,
                category = shopperAgentProductDetails.product.category?.getCategoryId()
            )
            // A failed call sends one BasketError. On success, each error that the new basket
            // reports for the old offer's identifier and purchasing step is sent as its own event,
            // and a null result sends none.
            updateBasketContentUseCase.invoke(param)
                .onFailure { _events.send(ShopperAgentBeforeBasketEvents.BasketError(getBasketErrorDelegateType(it))) }
                .onSuccess { newBasket: Basket ->
                    newBasket.getOfferErrors(
                        oldOfferDisplayed.identifier,
                        oldOfferDisplayed.purchasingStep,
                    )?.forEach { throwable ->
                        _events.send(ShopperAgentBeforeBasketEvents.BasketError(getBasketErrorDelegateType(throwable)))
                    }
                }
        }
    }
}
