package com.cysanex.fid.android.presentation.viewmodels.account.list.order

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import basketerrors.getOfferErrors
import com.cysanex.fid.android.coupons.sharedui.getProductOffer
import com.cysanex.fid.android.domain.interactors.basket.AddOfferToBasket
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketProducts
import com.cysanex.fid.android.domain.interactors.user.BooleanSuspendFlow
import com.cysanex.fid.android.domain.models.ModelMarker
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferAvailability
import com.cysanex.fid.android.domain.models.product.ProductPlp
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.basket2.OrderHistoryRepository
import app.basket2.OrderItemsUseCase
import app.plp.model.CategoryHeader
import app.plp.model.FeedItem
import app.plp.model.PlpItemData
import app.flow.AddProductToShoppingListUseCase
import app.flow.RemoveProductFromShoppingListUseCase
import app.favorite.model.ShoppingListParam

@HiltViewModel
class AccountListOrderViewModel @Inject constructor(
    private val getOrderProductsFlowUseCase: OrderItemsUseCase,
    private val observeUserIsConnectedUseCase: BooleanSuspendFlow,
    private val setUnavailableProductForSubstitutionUseCase: OrderHistoryRepository,
    private val addProductToShoppingListUseCase: AddProductToShoppingListUseCase,
    private val removeProductFromShoppingListUseCase: RemoveProductFromShoppingListUseCase,
    private val updateBasketContentUseCase: AddOfferToBasket,
    private val addBasketOfferListUseCase: UpdateBasketProducts,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private val _state: MutableStateFlow<OrderListState> = MutableStateFlow(
        OrderListState.LoadingState
    )
    private val state = _state.asStateFlow()

    /**
     * Events sent while nothing collects are queued rather than dropped, and each event reaches
     * only one collector.
     */
    private val eventsChannel = Channel<AddAllState>(Channel.BUFFERED)
    private val events = eventsChannel.receiveAsFlow()

    private val orderId = savedStateHandle.get<String>("order_id")

    fun getState(): StateFlow<OrderListState> = state
    fun getEvents(): Flow<AddAllState> = events

    /**
     * Loading starts when the view model is created and lasts as long as viewModelScope.
     */
    init {
        load()
    }

    private fun load() {
        viewModelScope.launch {
            // Each change in connection status cancels the previous order flow and reloads the
            // items with the new isConnected value.
            observeUserIsConnectedUseCase()
                .flatMapLatest { isConnected ->
                    val params = when {
                        // With no "order_id" in the saved state, the last delivered order is shown
                        // instead, with no max.
                        orderId != null -> OrderItemsUseCase.SingleOrderParam(
                            orderId = orderId,
                            isConnected = isConnected
                        )

                        else -> OrderItemsUseCase.LastDeliveredOrderParam(
                            isConnected = isConnected,
                            max = null
                        )
                    }
                    getOrderProductsFlowUseCase(params)
                }
                .collect {
                    // A failure and a success with null data both end in EmptyState, so the screen
                    // cannot tell an error from an empty order.
                    _state.value = when (val state = it) {
                        is UseCaseState.Loading -> OrderListState.LoadingState
                        is UseCaseState.Success -> when (state.data) {
                            null -> OrderListState.EmptyState
                            else -> OrderListState.OrderListResultsState(
                                orderLine = null,
                                elements = state.data!!.map(::toListElement),
                            )
                        }

                        is UseCaseState.Failure -> OrderListState.EmptyState
                    }
                }
        }
    }

    /**
     * Any other ModelMarker subtype throws IllegalStateException, which ends the order collection
     * started in load.
     */
    private fun toListElement(productModel: ModelMarker): FeedItem = when (productModel) {
        is PlpItemData -> FeedItem.ProductModel2(productModel)
        is CategoryHeader -> FeedItem.ProductHeaderModel(productModel.count, productModel.label)
        else -> error("Unknown class: ${productModel::class.simpleName}")
    }

    fun substituteUnavailableProduct(item: PlpItemData) {
        setUnavailableProductForSubstitutionUseCase(item)
    }

    fun addToCart(offer: Offer, quantity: Int) {

        viewModelScope.launch {
            updateBasketContentUseCase(
                AddOfferToBasket.AddToBasketParams(
                    offer.offerId,
                    quantity,
                    flush = true
                )
            )
                .onFailure {
                    eventsChannel.send(AddAllState.AddAllErrorState(it))
                }
                .onSuccess {
                    // Every offer error in a successful result becomes its own error event, in
                    // list order.
                    it.getOfferErrors(offer.offerId, 1)?.forEach {
                        eventsChannel.send(AddAllState.AddAllErrorState(it))
                    }
                }
        }
    }

    fun addToFavorite(gtin: String) {
        // The result of the shopping list call is ignored, so a failure sends no event.
        viewModelScope.launch(Dispatchers.IO) {
            addProductToShoppingListUseCase(ShoppingListParam(gtin))
        }
    }

    fun removeFromFavorite(gtin: String) {
        viewModelScope.launch(Dispatchers.IO) {
            removeProductFromShoppingListUseCase(ShoppingListParam(gtin))
        }
    }

    fun onAddAllClicked(productListNotInBasket: List<ProductPlp>) {
        viewModelScope.launch {
            addBasketOfferListUseCase(productListNotInBasket)
                .onFailure {
                    eventsChannel.send(AddAllState.AddAllErrorState(it))
                }
        }
    }

    /**
     * Keeps only products whose offer is AVAILABLE and whose quantity is 0; headers and products
     * without an offer are dropped. For three products (available with quantity 0, available with
     * quantity 2, unavailable with quantity 0), only the first is returned.
     */
    fun filterAvailableProducts(productListElementModel: List<FeedItem>): List<ProductPlp> {
        return productListElementModel
            .filterIsInstance(FeedItem.ProductModel2::class.java)
            .map { it.plpItemData }
            .filter {
                it.productPlp.getProductOffer()?.availability == OfferAvailability.AVAILABLE && it.quantity == 0
            }
            .map { it.productPlp }
    }

}
