/*
 * Substitution helpers: toggle a Gtin made from the receiver string in a set, and build basket-add
 * parameters from an offer.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.substitution

import com.cysanex.fid.android.domain.interactors.basket.AddOfferToBasket
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Gtin

internal fun String.setSyncingState(
    synchronize: Boolean,
    currentSet: Set<Gtin>,
    onSetUpdated: (Set<Gtin>) -> Unit
) {
    (if (synchronize) {
        // Set plus and minus return new sets, so currentSet itself is left unchanged and only the
        // callback sees the result.
        currentSet + Gtin(this)
    } else {
        currentSet - Gtin(this)
    }).apply(onSetUpdated)
}

internal fun Offer.createBasketUpdateItem(
    quantity: Int
) = AddOfferToBasket.Params(
        id,
        quantity,
        true
    )
