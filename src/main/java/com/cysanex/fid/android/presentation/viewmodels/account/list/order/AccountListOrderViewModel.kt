/*
 * Loads an order's products, turns them into feed items and publishes them as an OrderListState,
 * while basket, favorite and add-all actions run as coroutines in viewModelScope. Loading starts
 * in init: load resets the state to Loading, cancels any earlier collection and rebuilds the list
 * on each connection-status emission, passing this instance to LoadOrderProductsFlatMap. Each
 * Success carries the items and an add-all flag computed by filterAvailableProducts. Basket
 * failures from addToCart go out once through eventChannel as AddAllState.Error, and add-all is
 * handed to AddAllProductsJob along with this view model.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.list.order

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.basket.AddBasketOfferListUseCase
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.AddProductToShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.product.GetOrderProductsFlowUseCase
import com.cysanex.fid.android.domain.interactors.user.ObserveUserIsConnectedUseCase
import com.cysanex.fid.android.domain.models.ProductListElement
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.product.plp.CategoryHeader
import com.cysanex.fid.android.product.presentation.ui.list.BasketErrorDelegate
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.plp.model.FeedItem
import app.plp.model.PlpItemData
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListParam

@HiltViewModel
class AccountListOrderViewModel @Inject constructor(
    internal val getOrderProductsFlowUseCase: GetOrderProductsFlowUseCase,
    private val observeUserIsConnectedUseCase: ObserveUserIsConnectedUseCase,
    private val addProductToShoppingListUseCase: AddProductToShoppingListUseCase,
    private val removeProductFromShoppingListUseCase: RemoveProductFromShoppingListUseCase,
    private val updateBasketContentUseCase: UpdateBasketContentUseCase,
    internal val addBasketOfferListUseCase: AddBasketOfferListUseCase,
    private val basketErrorDelegate: BasketErrorDelegate,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * It is internal rather than private so module code given this instance can reach it, while
     * the screen reads only the read-only view returned by getState.
     */
    internal val stateFlow: MutableStateFlow<OrderListState> = MutableStateFlow(
        OrderListState.Loading
    )
    private val state = stateFlow.asStateFlow()

    /**
     * The BUFFERED capacity lets send return without waiting for a collector until the buffer
     * fills. Through receiveAsFlow each event goes to a single collector once and is not replayed
     * to later ones.
     */
    internal val eventChannel = Channel<AddAllState>(Channel.BUFFERED)
    private val events = eventChannel.receiveAsFlow()

    /**
     * This is read once when the view model is built and may be null.
     */
    internal val orderId = savedStateHandle.get<String>("order_id")

    /** The unavailable product whose substitutes the substitution sheet shows. */
    var substitutionProduct: PlpItemData? = null
        private set

    /**
     * Holding the job lets a repeated load cancel the earlier collection, so two collections never
     * write stateFlow at once.
     */
    private var loadJob: Job? = null

    fun getState(): StateFlow<OrderListState> = state
    fun getEvents(): Flow<AddAllState> = events

    init {
        // Loading begins when the view model is created, and the state flow keeps the latest value
        // for a screen that subscribes later.
        load()
    }

    fun load() {
        stateFlow.value = OrderListState.Loading
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Each change in connection status cancels the previous order flow and reloads the
            // items.
            observeUserIsConnectedUseCase()
                .flatMapLatest {
                    // With no "order_id" in the saved state, the last delivered order is shown
                    // instead.
                    flow { LoadOrderProductsFlatMap(this@AccountListOrderViewModel).emitOrderProducts(this, false) }
                }
                .collect { elements ->
                    val items = elements.map(::toListElement)
                    // The add-all button shows while one product can still be added.
                    stateFlow.value = OrderListState.Success(
                        productList = items,
                        shouldDisplayAddAllButton = filterAvailableProducts(items).isNotEmpty(),
                    )
                }
        }
    }

    /**
     * Any other ProductListElement subtype throws IllegalStateException, which ends the order
     * collection started in load.
     */
    private fun toListElement(productModel: ProductListElement): FeedItem = when (productModel) {
        is PlpItemData -> FeedItem.ProductModel(productModel)
        is CategoryHeader -> FeedItem.ProductHeaderModel(productModel.count, productModel.label)
        else -> error("Unknown class: ${productModel::class.simpleName}")
    }

    /**
     * The basket is updated by the offer's GTIN with the quantity passed through unchanged. Only a
     * failure emits an event.
     */
    fun addToCart(offer: Offer, quantity: Int) {

        viewModelScope.launch {
            updateBasketContentUseCase(
                UpdateBasketContentUseCase.Params(
                    offer.id.gtin.value,
                    quantity,
                )
            )
                .onFailure {
                    eventChannel.send(AddAllState.Error(it))
                }
        }
    }

    fun addToFavorite(gtin: String) {
        // This runs on Dispatchers.IO and is cancelled with viewModelScope when the view model is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) {
            addProductToShoppingListUseCase(ShoppingListParam(Gtin(gtin)))
        }
    }

    fun removeFromFavorite(gtin: String) {
        viewModelScope.launch(Dispatchers.IO) {
            removeProductFromShoppingListUseCase(ShoppingListParam(Gtin(gtin)))
        }
    }

    /**
     * This only stores the product, replacing any earlier one, and nothing is reloaded.
     */
    fun substituteUnavailableProduct(product: PlpItemData) {
        substitutionProduct = product
    }

    fun onAddAllClicked(productListNotInBasket: List<ProductPlp>) {
        // The job runs in viewModelScope, so it stops if the view model is cleared before it
        // finishes.
        viewModelScope.launch {
            AddAllProductsJob(productListNotInBasket, this@AccountListOrderViewModel).addAll()
        }
    }

    /**
     * Header items are dropped, and a product is kept only if its displayed offer is AVAILABLE and
     * its quantity is 0. A product with no displayed offer fails the check. For example, [header,
     * A available with quantity 0, B available with quantity 2, C unavailable with quantity 0]
     * gives [A's ProductPlp].
     */
    fun filterAvailableProducts(productListElementModel: List<FeedItem>): List<ProductPlp> {
        return productListElementModel
            .filterIsInstance(FeedItem.ProductModel::class.java)
            .map { it.plpItemData }
            .filter {
                it.productPlp.getOfferDisplayed()?.availability == OfferAvailability.AVAILABLE && it.quantity == 0
            }
            .map { it.productPlp }
    }

}
