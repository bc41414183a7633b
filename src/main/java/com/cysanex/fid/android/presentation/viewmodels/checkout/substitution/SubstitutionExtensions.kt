/*
 * Extension helpers for checkout substitution: one toggles a Gtin's membership in a set and
 * reports the new set, the other turns an Offer into basket-update parameters.
 */
package com.cysanex.fid.android.presentation.viewmodels.checkout.substitution

import com.cysanex.fid.android.domain.interactors.basket.PageType
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.product.Gtin

/**
 * Builds a new set instead of mutating currentSet: true adds this Gtin (no duplicate if already
 * present), false removes it (no change if absent).
 */
fun Gtin.setSyncingState(syncing: Boolean, currentSet : kotlin.collections.Set<Gtin>, onSetUpdated: (kotlin.collections.Set<Gtin>) -> Unit) {
    onSetUpdated(if (syncing) currentSet + this else currentSet - this)
}

/**
 * The parameters are always pickup and always on the Checkout page, with the offer's id used as
 * the gtin.
 */
fun Offer.toParam(quantity: Int, note: String? = null) = UpdateBasketContentUseCase.Params(
    gtin = this.id,
    quantity = quantity,
    isPickup = true,
    pageType = PageType.Checkout,
    appNote = note
)
