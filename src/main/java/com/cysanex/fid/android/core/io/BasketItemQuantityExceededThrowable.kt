/*
 * Throwable carrying the offer whose product exceeded its quantity limit, with the product EAN in
 * the message.
 */
package com.cysanex.fid.android.core.io

import com.cysanex.fid.android.presentation.models.OfferProductModel

class BasketItemQuantityExceededThrowable(
    val offer: OfferProductModel,
) : Throwable(
    message = "Quantity limit exceeded for ${offer.product?.ean}",
)
