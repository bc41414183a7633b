/*
 * Extension helpers on Offer that compute a display price, a total discount and stepped quantity
 * changes checked against minQuantity. The price prefers a converted discount value for some promo
 * types, then the sale price, then the starting price.
 */
package com.cysanex.fid.android.coupons.sharedui

import com.cysanex.fid.android.design.components.compose.productcards.quantitystates.discountAmount
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.shared.extension.formatToFloat

/**
 * A PF, RD, RI or BUNDLE first discount wins; otherwise sale 0 and starting 3.5 give 3.5, and both
 * non-positive give 0.0.
 */
fun Offer.discountedPrice(): Double =
    firstDiscount?.let { discount ->
        if (discount.promoType == PromoType.PF || discount.promoType == PromoType.RD || discount.promoType == PromoType.RI || discount.promoType == PromoType.BUNDLE) {
            CouponAmountFormatter.centsToEuros(discount.displayPriceValue)
        } else {
            null
        }
    } ?: prices.let { prices ->
        if (prices.salePriceValue > 0) {
            prices.salePriceValue
        } else if (prices.startingPriceValue > 0) {
            prices.startingPriceValue
        } else {
            0.0
        }
    }

fun Offer.totalDiscount(quantity: Int = 1): Float = (discountAmount() * quantity).formatToFloat

val Offer.isFrance: Boolean
    get() = country.trim().equals("france", ignoreCase = true)

/**
 * With minQuantity 3, step 1 and quantity 0, 1 is below 3 so the result is 3; maxQuantity is not
 * checked here.
 */
fun Offer.increaseQuantity(quantity: Int): Int = when {
    (quantity + quantityStep) < minQuantity -> minQuantity
    else -> (quantity + quantityStep)
}

/**
 * With minQuantity 3, step 1 and quantity 3, 2 is below 3 so the result is 0 rather than 2.
 */
fun Offer.decreaseQuantity(quantity: Int): Int = when {
    (quantity - quantityStep) < minQuantity -> 0
    else -> (quantity - quantityStep)
}
