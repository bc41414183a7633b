/*
 * Lowers a row's quantity in one of two ways: when the model holds more than one, the view gets a
 * copy of the offer set to offer.minQuantity(); otherwise the model itself is changed and the
 * holder redraws that row.
 */
package com.cysanex.fid.android.presentation.ui.product.list.adapter

import offer.minQuantity

import com.cysanex.fid.android.domain.models.offer.OfferLegacy
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.presentation.models.extension.getRemainingQuantity
import com.cysanex.fid.android.product.presentation.ui.details.views.QuantityView

private fun updateQuantityMinOrRemove(
    value: OfferProductModel,
    view: QuantityView,
    offer: OfferLegacy,
    holder: OfferProductViewHolder,
) {
    // Quantities of zero or below also take the else branch, so only values from 2 upward reach
    // setOffer.
    if (value.quantity > 1) {
        val minQuantity = offer.minQuantity()
        view.setOffer(offer.copy(quantity = minQuantity), isProductList = false)
    } else {
        // At a single item, reset the model's quantity and redraw the row
        value.quantity = value.getRemainingQuantity()
        holder.refreshItem(value)
    }
}
