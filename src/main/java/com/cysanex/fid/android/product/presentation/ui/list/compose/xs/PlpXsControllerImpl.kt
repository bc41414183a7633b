/*
 * Handles two product-list actions: toggling a product's shopping-list membership and changing its
 * basket quantity. `init` must run before any action, because every call uses the `lateinit` scope
 * and would otherwise throw `UninitializedPropertyAccessException`. Shopping-list failures go out
 * raw on `errorFlow`. Basket failures and offer-level basket errors are first mapped to a
 * `BasketErrorDelegateType` and then sent as `PlpXsEvents.BasketError` on `events`.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose.xs

import com.cysanex.fid.android.domain.interactors.basket.PageType
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.AddProductToShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.RemoveProductFromShoppingListUseCase
import app.basket4.getOfferErrors
import com.cysanex.fid.android.domain.models.category.getCategoryId
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListParam
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.plp.PlpItemData
import com.cysanex.fid.android.shared.products.extensions.getOfferDisplayed
import com.cysanex.fid.android.product.presentation.ui.list.BasketErrorDefaultImpl
import com.cysanex.fid.android.product.presentation.ui.list.BasketErrorDelegate
import com.cysanex.fid.android.product.presentation.ui.list.BasketErrorDelegateType
import com.cysanex.fid.android.product.presentation.viewmodel.list.PlpXsEvents

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class PlpXsControllerImpl @Inject constructor(
    private val updateBasketContentUseCase: UpdateBasketContentUseCase,
    val removeProductFromShoppingListUseCase: RemoveProductFromShoppingListUseCase,
    val addProductToShoppingListUseCase: AddProductToShoppingListUseCase,
) : PlpXsController,
    BasketErrorDelegate {

    /**
     * Set only by `init`; the coroutines launched here run in this scope.
     */
    lateinit var viewModelScope: CoroutineScope
    private val basketErrorDefault = BasketErrorDefaultImpl()

    /**
     * Buffer of one: a second `send` suspends until a collector takes the first, and
     * `receiveAsFlow` hands each event to only one collector.
     */
    private val _events = Channel<PlpXsEvents>(1)
    override val events: Flow<PlpXsEvents> = _events.receiveAsFlow()

    /**
     * Receives failures from adding to or removing from the shopping list.
     */
    private val _errorFlow = Channel<Throwable>(1)
    val errorFlow = _errorFlow.receiveAsFlow()

    private fun addToFavorite(gtin: Gtin) {
        viewModelScope.launch(Dispatchers.IO) {
            addProductToShoppingListUseCase(param = ShoppingListParam(gtin)).onFailure {
                _errorFlow.send(it)
            }
        }
    }

    private fun removeFromFavorite(gtin: Gtin) {
        viewModelScope.launch(Dispatchers.IO) {
            removeProductFromShoppingListUseCase(param = ShoppingListParam(gtin))
                .onFailure { _errorFlow.send(it) }
        }
    }

    /**
     * Maps a throwable through `basketErrorDefault`, so basket failures and per-offer errors share
     * one mapping.
     */
    override fun getBasketErrorDelegateType(throwable: Throwable): BasketErrorDelegateType = basketErrorDefault.getBasketErrorDelegateType(throwable)

    /**
     * Must be called before `onFavoriteClicked` or `updateBasketQuantity`.
     */
    override fun init(scope: CoroutineScope) {
        viewModelScope = scope
    }

    override fun onFavoriteClicked(
        gtin: String,
        isInShoppingList: Boolean,
    ) {
        // The outer coroutine only launches the add or remove coroutine and then finishes, so the
        // use case result comes later on `errorFlow`.
        viewModelScope.launch(Dispatchers.IO) {
            // The flag gives the current state: true removes the product, false adds it.
            when (isInShoppingList) {
                true -> {
                    removeFromFavorite(
                        gtin = Gtin(gtin)
                    )
                }
                false -> {
                    addToFavorite(
                        gtin = Gtin(gtin)
                    )
                }
            }
        }
    }

    override fun updateBasketQuantity(
        plpItemData: PlpItemData,
        quantity: Int,
    ) {
        // Runs the interface's own `updateBasketQuantity` before the update below.
        super.updateBasketQuantity(plpItemData, quantity)

        // Report every basket error tied to the displayed offer, whether the call failed or not
        plpItemData.productPlp.getOfferDisplayed()?.let { offer ->
            viewModelScope.launch {
                // The flag and PageType.Checkout are fixed for every quantity. The category is
                // null when the product has no category.
                updateBasketContentUseCase(
                    UpdateBasketContentUseCase.Params(
                        offerId = offer.id.gtin.value,
                        quantity = quantity,
                        isConsigneIgnored = true,
                        pageType = PageType.Checkout,
                        category = plpItemData.productPlp.category?.getCategoryId()
                    )
                ).onFailure {
                    // A failed update sends exactly one event. A successful basket sends one event
                    // per offer error and none when `getOfferErrors` returns null.
                    _events.send(PlpXsEvents.BasketError(getBasketErrorDelegateType(it)))
                }.onSuccess { basket ->
                    basket.getOfferErrors(offer.id, offer.purchasingStep)?.forEach { throwable ->
                        _events.send(PlpXsEvents.BasketError(getBasketErrorDelegateType(throwable)))
                    }
                }
            }
        }
    }
}
