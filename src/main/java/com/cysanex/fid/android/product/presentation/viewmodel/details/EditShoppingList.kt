/*
 * Runs a shopping-list edit for one product and reports the outcome on the view model's
 * side-effect channel. A failed edit sends ErrorState and stops. A successful edit posts the ad
 * beacon and then sends a state chosen by isInShoppingList.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.details

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import app.favorite.model.ShoppingListParam

suspend fun editShoppingList(editShoppingListUseCase: SuspendUnaryFunction<ShoppingListParam, Unit>, gtin: String, name: String, packaging: String, model: ProductDetailsViewModel, shoppingListBeacon: String, isInShoppingList: Boolean) {
    editShoppingListUseCase(
        ShoppingListParam(
            gtin,
            name,
            packaging,
            null
        )
    ).onFailure {
        model.sideEffectChannel.send(ProductDetailsState.ErrorState(it))
        // This return sits inside the inlined onFailure lambda, so it leaves editShoppingList
        // itself and the beacon is not posted.
        return
    }
    model.postOneAdBeacon(shoppingListBeacon)
    // If isInShoppingList is true, LoadingState is sent; otherwise RetryState is sent.
    if (isInShoppingList)
        model.sideEffectChannel.send(ProductDetailsState.LoadingState)
    else model.sideEffectChannel.send(ProductDetailsState.RetryState)
}
