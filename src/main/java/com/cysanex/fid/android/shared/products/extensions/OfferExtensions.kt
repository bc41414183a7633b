/*
 * Extension functions on Offer that turn its flags, discounts, prices and purchase limits into
 * what the UI shows: availability, the price to display, origin and the next quantity when
 * stepping up or down. The price helpers build on getDiscountDisplayed, and the quantity helpers
 * use purchasingMin, purchasingStep and purchasingMax.
 */
package com.cysanex.fid.android.shared.products.extensions

import com.cysanex.fid.android.domain.models.offer.Discount
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.shared.products.domain.OfferAvailability
import com.cysanex.fid.android.shared_core.extension.roundToFloatValue

/**
 * Purchasable always wins, so an offer that is purchasable and not in the assortment is still
 * Available.
 */
fun Offer.getAvailability(): OfferAvailability {
    return when {
        isPurchasable -> {
            OfferAvailability.Available
        }
        !isPurchasable && isInAssortment -> {
            OfferAvailability.SoonAvailable
        }
        else -> {
            OfferAvailability.Unavailable
        }
    }
}

fun Offer.getDiscountDisplayed(): Discount? {
    return this.discounts.firstOrNull()
}

/**
 * The discount price is used only when the first discount has type PF, RD, RI or BUNDLE;
 * otherwise, with salePrice 0 and startingPrice 2.5, the result is 2.5, and with both at 0 it is
 * 0.0.
 */
fun Offer.getDisplayablePrice(): Double {
    val discount = getDiscountDisplayed()
    return if (discount != null && (discount.type == PromoType.PF ||
                discount.type == PromoType.RD ||
                discount.type == PromoType.RI ||
                discount.type == PromoType.BUNDLE)
    ) {
        discount.displayPrice.toDoubleInEuros()
    } else {
        when {
            this.prices.salePrice > 0 -> {
                this.prices.salePrice
            }
            this.prices.startingPrice > 0 -> {
                this.prices.startingPrice
            }
            else -> {
                0.0
            }
        }
    }
}

fun Offer.getDisplayablePriceForAnalytics(quantity: Int = 1): Float =
    (getDisplayablePrice() * quantity).roundToFloatValue()

fun Offer.isOriginFrance(): Boolean = this.origin.trim().equals("france", ignoreCase = true)

/**
 * With purchasingMax 10, step 2 and current 9, the next step gives 11, which is above 10, so this
 * returns true.
 */
fun Offer.isQuantityMaxReached(currentQuantity: Int): Boolean {
    return purchasingMax < (currentQuantity + purchasingStep)
}

/**
 * With min 3, step 1 and current 3, the new value 2 is below the minimum, so the quantity drops
 * straight to 0.
 */
fun Offer.quantityRemove(currentQuantity: Int): Int {
    val newQuantity = currentQuantity - purchasingStep
    return when {
        newQuantity < purchasingMin -> 0
        else -> newQuantity
    }
}

/**
 * Starting from 0 with step 1 and min 3, the result jumps to 3 instead of 1.
 */
fun Offer.quantityAdd(currentQuantity: Int): Int {
    val newQuantity = currentQuantity + purchasingStep
    return when {
        newQuantity < purchasingMin -> purchasingMin
        else -> newQuantity
    }
}
