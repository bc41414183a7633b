/*
 * Drives the additional-order department offer screen by turning each OfferAction into a call on
 * offerListAndBasketController or a one-shot OfferEvent. At construction it subscribes to the
 * controller's errors and offers flows: errors become ErrorEvent emissions and each offer list
 * becomes an OfferListUIState. Loading(true) is published before a load or refresh, and it stays
 * until the offers flow delivers a list that replaces it. The tracking callbacks only forward
 * their arguments, with screen-level calls going to tracking and product-list calls going to
 * productListTracking.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders

import app.analytics.factory.OfferProductListener
import app.basket.mvi.OfferContract.OfferAction
import app.basket.mvi.OfferContract.OfferEvent
import app.basket.mvi.OfferContract.OfferState
import com.cysanex.fid.android.domain.interactors.remoteconfig.CheckRemoteConfigUseCase
import com.cysanex.fid.android.domain.interactors.offer.OfferListAndBasketController
import com.cysanex.fid.android.domain.models.basket.BasketType
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.shared.base.BaseMVIViewModel
import com.cysanex.fid.android.shared.di.annotation.MainImmediateDispatcher
import com.cysanex.fid.android.tracking.orders.online.additionalorder.AdditionalOrderDepartmentTrackingImpl
import com.cysanex.fid.android.tracking.orders.online.additionalorder.ScreenResultTracker
import com.cysanex.fid.android.tracking.product.ProductListTracking
import com.cysanex.fid.android.utils.collectEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * State starts as Idle, and intents run on the injected main-immediate dispatcher, which is passed
 * to the base class as intentContext.
 */
@HiltViewModel
class AdditionalOrderDepartmentViewModel @Inject constructor(
    private val offerListAndBasketController: OfferListAndBasketController,
    private val productListTracking: ProductListTracking,
    private val tracking: AdditionalOrderDepartmentTrackingImpl,
    private val checkRemoteConfigUseCase: CheckRemoteConfigUseCase,
    @MainImmediateDispatcher dispatcher: CoroutineDispatcher
) : BaseMVIViewModel<OfferState, OfferAction>(
    initialState = OfferState.Idle, intentContext = dispatcher
), OfferProductListener, ScreenResultTracker {

    // -- region specific logic
    init {
        // The two collectors need separate coroutines because collect suspends for as long as its
        // flow stays open, so a second collect placed after the first in one coroutine would not
        // start until the first ended.
        viewModelScope.launch {
            offerListAndBasketController.errors.collect { error ->
                emitEvent(OfferEvent.ErrorEvent(error))
            }
        }
        viewModelScope.launch {
            // Each delivered list replaces whatever state is current, including Loading, which is
            // the only place in this class where a loading state is cleared.
            offerListAndBasketController.offers.collectEvent { list ->
                publishState(OfferState.OfferListUIState(list))
            }
        }
    }

    private fun loadListOfferProduct(list: List<OfferProductModel>) {
        viewModelScope.launch {
            // The loading state is published before the request, so the screen shows it until the
            // offers collector publishes the resulting list.
            publishState(OfferState.Loading(true))
            offerListAndBasketController.loadOfferProducts(list)
        }
    }

    fun refreshOffers(withLoading: Boolean) {
        // If a load is already showing as active, the refresh is requested again but no second
        // Loading state is published. For example, with Loading(true) current and withLoading
        // false, only refreshOfferList runs. With Loading(false) current and withLoading true, the
        // code falls through, publishes Loading(true) and then refreshes. With an OfferListUIState
        // current and withLoading false, the list stays on screen until the refreshed one arrives.
        if (currentState is OfferState.Loading) {
            val currentState = this.currentState as? OfferState.Loading
            // Already loading: only refresh, without publishing a new loading state
            if (currentState == null || currentState.isLoading) {
                (offerListAndBasketController).refreshOfferList()
                // Returning here keeps refreshOfferList from running twice for one call.
                return
            }
        }
        if (withLoading) publishState(OfferState.Loading(true))
        (offerListAndBasketController).refreshOfferList()
    }
    // -- end region

    // -- region for trackig
    override fun trackScreenResult(screenName: String?, productList: List<OfferProductModel>) {
        // This method and the overrides below it add no logic of their own; each passes its
        // arguments straight to the matching method on one of the two tracking objects.
        tracking.trackScreenResult(screenName, productList)
    }

    override fun onOfferSelected(
        screenClass: String, screenName: String, ecommerceZone: String
    ) {
        productListTracking.onOfferSelected(screenClass, screenName, ecommerceZone)
    }

    override fun trackOfferProductClick(
        screenName: String?, offer: OfferProductModel, position: Int, index: Int
    ) {
        tracking.trackOfferProductClick(screenName, offer, position, index)
    }

    override fun onAddToCart(product: OfferProductModel, quantity: Int) {
        productListTracking.onAddToCart(product, quantity)
    }

    override fun trackScreenName(screenName: String?) {
        tracking.trackScreenName(screenName)
    }

    override fun onRemoveFromCart(
        product: OfferProductModel, quantity: Int

    ) {
        productListTracking.onRemoveFromCart(product, quantity)
    }

    override fun trackError(message: String?) {
        tracking.trackError(message)
    }

    override fun onQuantityChanged(product: OfferProductModel, quantity: Int, position: Int) {
        productListTracking.onQuantityChanged(
            product = product, quantity = quantity, position = position
        )
    }

    override fun onFavoriteToggled(product: OfferProductModel, position: Int) {
        productListTracking.onFavoriteToggled(
            product = product, position = position
        )
    }

    override fun onProductClicked(
        product: OfferProductModel,
        position: Int,
        index: Int
    ) {
        productListTracking.onProductClicked(
            product = product,
            position = position,
            index = index
        )
    }
    // -- end region

    override suspend fun processIntent(intent: OfferAction) {
        // Every branch maps to exactly one controller call or one emitted event, with no state
        // published here. AddProductToBasket always passes true as the second argument, and
        // UpdateQuantityFromBottomSheet tags its event with the BASKET_V4_ADDITIONAL_ORDER basket
        // type.
        when (intent) {
            is OfferAction.LoadProductList -> loadListOfferProduct(intent.list)
            is OfferAction.Synchronize -> {
                refreshOffers(intent.withLoading)
            }

            is OfferAction.AddProductToBasket -> offerListAndBasketController.addProductToBasket(
                intent.offerProductModel,
                true
            )

            is OfferAction.RemoveProductFromBasket -> offerListAndBasketController.removeProductFromBasket(
                offerProductModel = intent.offerProductModel, quantity = intent.quantity
            )

            is OfferAction.AddProductToShoppingList -> offerListAndBasketController.addProductToShoppingList(
                intent.offerProductModel
            )

            is OfferAction.RemoveProductFromShoppingList -> offerListAndBasketController.removeProductFromShoppingList(
                intent.offerProductModel
            )

            is OfferAction.UpdateQuantityFromBottomSheet -> emitEvent(
                OfferEvent.ShowUpdateQuantity(
                    offerProductModel = intent.offerProductModel,
                    initialSelectedQuantity = intent.initialSelectedQuantity,
                    basketType = BasketType.BASKET_V4_ADDITIONAL_ORDER
                )
            )

            is OfferAction.ShowProductDetails -> {
                // The second argument falls back to false when the model's product is null or its
                // isNotFood value is null.
                emitEvent(
                    OfferEvent.NavigateToPdp(
                        intent.offerProductModel, intent.offerProductModel.product?.isNotFood ?: false
                    )
                )
            }
        }
    }

}
