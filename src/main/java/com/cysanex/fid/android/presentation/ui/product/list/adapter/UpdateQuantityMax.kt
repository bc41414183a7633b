/*
 * Hands the quantity view a copy of the offer whose quantity is replaced by offer.maxQuantity(),
 * passing isProductList as false.
 */
package com.cysanex.fid.android.presentation.ui.product.list.adapter

import offer.maxQuantity

import com.cysanex.fid.android.domain.models.offer.OfferLegacy
import com.cysanex.fid.android.product.presentation.ui.details.views.QuantityView

private fun updateQuantityMax(
    view: QuantityView,
    offer: OfferLegacy,
) {
    val maxQuantity = offer.maxQuantity()
    view.setOffer(offer.copy(quantity = maxQuantity), isProductList = false)
}
