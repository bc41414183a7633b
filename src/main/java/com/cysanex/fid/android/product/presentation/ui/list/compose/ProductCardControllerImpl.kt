/*
 * Handles the actions of a product card in a list: adding or removing a product from the shopping
 * list, changing its basket quantity, and building arguments for the mixing bottom sheet. Every
 * coroutine runs in the scope given to init, so init must be called before any action method.
 * Basket failures, and the offer errors found in a successful basket update, are turned into error
 * types by the delegated basket error handling and sent as events. The bottom sheet arguments are
 * read from the discounts of the product's displayed offer.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose

import com.cysanex.fid.android.domain.interactors.basket.PageType
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.AddProductToShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListUseCase
import app.basket4.getOfferErrors
import com.cysanex.fid.android.domain.models.category.getCategoryId
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListParam
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.product.presentation.ui.bottomsheet.mixing.MixingBottomSheetArgs
import com.cysanex.fid.android.product.presentation.ui.list.BasketErrorDefaultImpl
import com.cysanex.fid.android.product.presentation.ui.list.BasketErrorDelegate
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpXsEvents
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class ProductCardControllerImpl @Inject constructor(
    private val updateBasketContentUseCase: UpdateBasketContentUseCase,
    val removeProductFromShoppingListUseCase: RemoveProductFromShoppingListUseCase,
    val addProductToShoppingListUseCase: AddProductToShoppingListUseCase,
) : ProductCardController, BasketErrorDelegate by BasketErrorDefaultImpl() {
    lateinit var viewModelScope: CoroutineScope

    /**
     * With capacity 1, one event waits in the buffer and any later send suspends until a collector
     * takes it; receiveAsFlow hands each event to only one collector.
     */
    private val _events: Channel<PlpXsEvents> = Channel(1)
    override val events: Flow<PlpXsEvents> = _events.receiveAsFlow()

    /**
     * Adds the product to the shopping list.
     */
    private fun addToFavorite(testGtin: Gtin) {
        // The use case result is not inspected, so a failed add sends no event.
        viewModelScope.launch(Dispatchers.IO) {
            addProductToShoppingListUseCase(
                ShoppingListParam(testGtin),
            )
        }
    }

    private fun removeFromFavorite(testGtin: Gtin) {
        viewModelScope.launch(Dispatchers.IO) {
            removeProductFromShoppingListUseCase(
                ShoppingListParam(testGtin),
            )
        }
    }

    /**
     * Must run before any other call, because reading the lateinit scope earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun init(scope: CoroutineScope) {
        viewModelScope = scope
    }

    /**
     * The current state picks the opposite action: true removes the product and false adds it,
     * with the raw string wrapped as a Gtin.
     */
    override fun onFavoriteClick(gtin: String, isInShoppingList: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            if (isInShoppingList) {
                removeFromFavorite(Gtin(gtin))
            } else {
                addToFavorite(Gtin(gtin))
            }
        }
    }

    override fun updateBasketQuantity(plpItemData: PlpItemData, quantity: Int) {
        // Runs the inherited behaviour before the basket update is launched.
        super.updateBasketQuantity(plpItemData, quantity)
        // If the product has no displayed offer, nothing is launched and no event is sent.
        plpItemData.productPlp.getOfferDisplayed()?.let { offer ->
            viewModelScope.launch {
                // Sends the displayed offer's gtin, the new quantity, a true flag, the Checkout
                // page type and the category id when a category exists. A failure sends one error
                // event, and a success sends one event for each error listed for this offer and
                // purchasing step.
                updateBasketContentUseCase(
                    UpdateBasketContentUseCase.Params(
                        offer.id.gtin.value,
                        quantity,
                        true,
                        PageType.Checkout,
                        category = plpItemData.productPlp.category?.getCategoryId(),
                    ),
                ).onFailure { throwable ->
                    _events.send(
                        PlpXsEvents.BasketError(this@ProductCardControllerImpl.getBasketErrorDelegateType(throwable)),
                    )
                }.onSuccess { resultBasket ->
                    resultBasket.getOfferErrors(offer.id, offer.purchasingStep)?.forEach { e ->
                        _events.send(
                            PlpXsEvents.BasketError(this@ProductCardControllerImpl.getBasketErrorDelegateType(e)),
                        )
                    }
                }
            }
        }
    }

    override fun getMixingBottomSheetArgs(
        plpItemData: PlpItemData,
        promoType: PromoType,
    ): MixingBottomSheetArgs? {
        // Returns null when there is no displayed offer. Example: if no discount has the requested
        // promo type, the title is empty and the gtin list is empty.
        val offer = plpItemData.productPlp.getOfferDisplayed() ?: return null
        // The name and the gtins both come from the first discount of the requested type.
        // Both fall back to empty.
        return MixingBottomSheetArgs(
            queryId = null,
            title = offer.discounts.firstOrNull { it.type == promoType }?.label.orEmpty(),
            gtins = offer.discounts.firstOrNull { it.type == promoType }?.gtins ?: emptyList(),
        )
    }

    override fun onMixingAcceptClick(plpItemData: PlpItemData): MixingBottomSheetArgs? {
        // The title and the gtins can come from different discounts. Example: with discounts A
        // (label "X", no gtins) and B (label "Y", gtins [g1]), the title is "X" and the gtins are
        // [g1].
        val offer = plpItemData.productPlp.getOfferDisplayed() ?: return null
        return MixingBottomSheetArgs(
            queryId = null,
            title = offer.discounts.firstOrNull()?.label.orEmpty(),
            gtins = offer.discounts.firstOrNull { !it.gtins.isNullOrEmpty() }?.gtins ?: emptyList(),
        )
    }
}
