/*
 * Throwable carrying the offer whose product reached its maximum basket quantity, with the product
 * EAN in the message.
 */
package com.cysanex.fid.android.core.io

import com.cysanex.fid.android.presentation.models.OfferProductModel

class BasketItemMaxQuantityReachedThrowable(
    val offer: OfferProductModel,
) : Throwable(
    message = "Max quantity reached for ${offer.product?.ean}",
)
