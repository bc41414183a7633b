/*
 * Drives the smart coupon bottom sheet by collecting related-product updates into one UI state
 * flow and exposing actions for basket quantity changes, shopping list toggles and a one-hour
 * snooze. The state holds the latest model and a flag for whether any product has a positive
 * quantity. Basket updates recompute that flag from the stored model after a successful call. Each
 * user action also goes to the analytics reporter, and the tracking methods read whatever model is
 * current when they are called.
 */
package com.cysanex.fid.android.smartcoupon.presentation

import androidx.lifecycle.viewModelScope
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.PlpProduct
import com.cysanex.fid.android.shared.base.BaseViewModel
import com.cysanex.fid.android.smartcoupon.data.SmartCouponPreferencesStorage
import com.cysanex.fid.android.smartcoupon.domain.ObserveSmartCouponRelatedProductsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import oh.ShoppingListMapper
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.AddProductToShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListUseCase
import app.plp.model.PlpItemData

@HiltViewModel
internal class SmartCouponBottomSheetViewModel @Inject constructor(
    private val updateBasketContentUseCase: UpdateBasketContentUseCase,
    private val observeSmartCouponRelatedProductsUseCase: ObserveSmartCouponRelatedProductsUseCase,
    private val addProductToShoppingListUseCase: AddProductToShoppingListUseCase,
    private val removeProductFromShoppingListUseCase: RemoveProductFromShoppingListUseCase,
    private val smartCouponPreferencesStorage: SmartCouponPreferencesStorage,
    private val analyticsReporter: SmartCouponAnalyticsReporter
    ): BaseViewModel() {

    /**
     * Only this class writes the state; observers read it through uiState.
     */
    private val mutableState = MutableStateFlow(
        SmartCouponBottomSheetUiState()
    )
    val uiState = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            observeSmartCouponRelatedProductsUseCase
                .observeRelatedProducts()
                .distinctUntilChanged()
                .collect {
                    val currentState = uiState.value
                    // A product with quantity above zero marks the basket as non-empty, so
                    // quantities [0, 2] give true and an empty product list gives false.
                    val hasProductInBasket = it.products.any { product -> product.quantity > 0 }
                    mutableState.value = currentState.withModel(it, hasProductInBasket)
                }
        }
    }

    fun addToBasket(
        product: PlpProduct,
        index: Int,
        initialQuantity: Int,
        quantity: Int
    ) {
        // Only the first offer is used. With no offers the basket is left unchanged, but analytics
        // below still fire.
        val offer = product.offers.firstOrNull()

        viewModelScope.launch {
            if (offer != null) {
                val params = buildBasketParams(offer, quantity)
                val result = updateBasketContentUseCase(params)

                // The flag is recomputed from the stored model, not from the new quantity, so it
                // only changes once the collector in init has stored an updated model.
                if(result.isSuccess){
                    mutableState.value = uiState.value.copy(
                        hasProductInBasket = uiState.value.model?.products?.any { it.quantity > 0 } == true
                    )
                }
            }
        }

        // Analytics based on quantity change direction
        if (quantity > initialQuantity) {
            analyticsReporter.reportAddToBasket(product, index, quantity)
        } else {
            // This branch runs without waiting for the basket call, and equal quantities such as 2
            // to 2 also land here and report a removal.
            analyticsReporter.reportRemoveFromBasket(product, index, quantity)
        }

    }

    fun clickOnShoppingList(product: PlpItemData, position: Int) {
        viewModelScope.launch {
            if (!product.isInShoppingList) {
                addProductToShoppingListUseCase(ShoppingListMapper.toRequest(product.productId))
                // Analytics get a one-based position, so index 0 is reported as 1.
                analyticsReporter.reportAddToShoppingList(product.productId, position + 1)
            } else {
                removeProductFromShoppingListUseCase(ShoppingListMapper.toRequest(product.productId))
                analyticsReporter.reportRemoveFromShoppingList(product.productId, position + 1)
            }
        }
    }

    internal fun dontShowForOneHourClicked() {
        viewModelScope.launch {
            analyticsReporter.reportDontShowForOneHour()
            // Records the click time as the last time the sheet was visible.
            smartCouponPreferencesStorage.setLastTimeSmartCouponVisible(System.currentTimeMillis())
        }
    }

    //---------------Analytics-----------------------------------------------------------------------------

    internal fun trackPrimaryAction() {
        // The model is null until the first emission arrives, and it is passed through as is.
        analyticsReporter.reportPrimaryAction(uiState.value.model)
    }

    internal fun trackSecondaryAction() {
        analyticsReporter.reportSecondaryAction(uiState.value.model)
    }

    /**
     * Builds the params from the offer id and quantity, with shouldReplaceQuantity always set to
     * true.
     */
    private fun buildBasketParams(
        offer: Offer,
        quantity: Int
    ) = UpdateBasketContentUseCase.Params(
        offerId = offer.id,
        quantity = quantity,
        shouldReplaceQuantity = true
    )

}
