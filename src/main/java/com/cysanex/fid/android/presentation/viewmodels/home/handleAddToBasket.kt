/*
 * Handles a quantity change on a listed home page product. It tracks an add or remove event and
 * builds the offer identifier from the product's GTIN and first offer. It then calls the basket
 * use case with the new quantity and sends each resulting error to the store channel as a basket
 * error event.
 */
package com.cysanex.fid.android.presentation.viewmodels.home

import app.basket4.getOfferErrors
import app.plp.model.PlpItemData
import com.cysanex.fid.android.domain.interactors.basket.AddOfferToBasket
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.product.ProductReference

internal suspend fun HomePageViewModel.handleAddToBasket(quantity: Int, initialQuantity: Int, product: PlpItemData, index: Int, itemListName: String) {

    // Equal quantities count as a removal: 2 to 2 tracks remove-from-cart, while 1 to 3 tracks
    // add-to-cart with quantity 3, the new total rather than the difference.
    if (quantity > initialQuantity) {
        basketRepository.trackAddToCart(product = product.productPlp(), index = index, quantity = quantity, name = itemListName)
    } else {
        basketRepository.trackRemoveFromCart(product = product.productPlp(), index = index, quantity = quantity, name = itemListName)
    }

    val offerIdentifier = OfferIdentifier(
        gtin = product
            .productPlp()
            .gtin,
        ref = ProductReference.checkRef(
            refCor = product
                .productPlp()
                .offers
                .firstOrNull()
                ?.offerIdentifier
                ?.getCdbaseValue()
                .orEmpty()
        )
    )
    getBasketUseCase(
        AddOfferToBasket.AddToBasketParams(
            offerIdentifier = offerIdentifier,
            quantity = quantity,
            updateVirtual = true
        )
    ).let { basketResult ->
        basketResult.exceptionOrNull()?.let { basketException ->
            storeChannel.send(
                element = HomeEvent.BasketErrorEvent(
                    error = basketException.mapError()
                )
            )
        }
        if (basketResult.isSuccess) {
            basketResult.getOrThrow().getOfferErrors(offerId = offerIdentifier, check = 1)?.forEach { basketError ->
                storeChannel.send(
                    element = HomeEvent.BasketErrorEvent(
                        error = basketError.mapError()
                    )
                )
            }
        }
    }
}
