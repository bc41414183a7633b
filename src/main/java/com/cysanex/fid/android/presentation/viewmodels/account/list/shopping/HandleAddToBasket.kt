/*
 * Reports a quantity change for a shopping-list product, then sends the new quantity to the basket
 * use case. The result goes to the view model's error handler or its basket-update handler. The
 * offer identifier is built from the product id and the first offer's reference.
 */
package com.cysanex.fid.android.presentation.viewmodels.account.list.shopping

import android.content.Context
import com.cysanex.fid.android.domain.interactors.basket.AddToBasketInteractor.AddToBasketParams
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.ProductReference
import com.cysanex.fid.android.presentation.ui.account.list.AccountListFragment.ParentScreen
import app.plp.model.PlpItemData

private suspend fun ShoppingListViewModel.handleAddToBasket(
    product: PlpItemData,
    quantity: Int,
    initialQty: Int,
    index: Int,
    context: Context,
) {

    // Overall flow:
    // 1. Tracks analytics.
    // 2. Extracts product, offer and identifier.
    // 3. Invokes the addToBasketUseCase.
    // 4. Handles the result:
    //    - On failure: calls handleError().
    //    - On success: calls handleBasketUpdate().
    if (quantity > initialQty) {
        // Only a rise above initialQty counts as an add and shows a message; an equal or lower
        // quantity is tracked as an update. listRank is 1-based, so index 0 reports rank 1.
        basketTracker.trackAddToBasket(
            product = product.productPlp,
            parentScreen = ParentScreen.ACCOUNT_LIST,
            quantity = quantity,
            listRank = index + 1,
        )
        basketTracker.showAddToBasketMessage(
            context = context,
            productId = product.productPlp.id,
            quantity = quantity,
        )
    } else {
        basketTracker.trackUpdateQuantity(
            product = product.productPlp,
            parentScreen = ParentScreen.ACCOUNT_LIST,
            quantity = quantity,
            listRank = index + 1,
        )
    }

    val ean = product.productPlp.id
    val firstOffer = product.productPlp.offers.firstOrNull()
    // With no offers or no identifier, the reference is built from an empty string instead of
    // failing.
    val cdbaseRawValue = firstOffer?.identifier?.cdbaseValue.orEmpty()
    val cdbaseValue = ProductReference(cdbaseRawValue)

    val offerIdentifier = OfferIdentifier(
        identifier = ean,
        cdbaseValue = cdbaseValue,
    )
    // The same offerIdentifier is handed to handleBasketUpdate on success, tying the returned
    // update to this product.
    addToBasketUseCase(
        AddToBasketParams(
            offerIdentifier = offerIdentifier,
            quantity = quantity,
            validateQtyAgainstInStockOrForceIt = true,
        )
    ).onFailure {
        handleError(it)
    }.onSuccess {
        handleBasketUpdate(it, offerIdentifier)
    }
}
