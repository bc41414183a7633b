package com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.sharedUI

import com.cysanex.fid.android.domain.models.offer.Discount
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.PromoType

val Offer.availability: OfferAvailability
    get() = when {
        isPurchasable -> OfferAvailability.Available
        !isPurchasable && isInAssortment -> OfferAvailability.SoonAvailable
        else -> OfferAvailability.Unavailable
    }

/**
 * Retrieve displayed discount
 */
val Offer.discountDisplayed: Discount?
    get() {
        return discounts.firstOrNull()
    }

/**
 * Retrieve the price for the customer to display. It takes into account the
 * discount.
 */
val Offer.displayablePrice: Double
    get() {
        val discountDisplayed = this.discountDisplayed
        // Only these three promo types replace the price with the discount's own display price;
        // any other discount falls through to the sale price.
        if (discountDisplayed is Discount && (discountDisplayed.type == PromoType.PF
                    || discountDisplayed.type == PromoType.RD
                    || discountDisplayed.type == PromoType.RI)
        ) {
            return discountDisplayed.displayPrice.toDoubleInEuros()
        }
        // Zero or negative prices count as missing, so the order is sale price, then starting
        // price, then 0.0.
        if (prices.salePrice > 0.0) {
            return prices.salePrice
        }
        return if (prices.startingPrice > 0.0) {
            prices.startingPrice
        } else {
            0.0
        }
    }

fun Offer.isOriginFrance(): Boolean {
    // Trimming and ignoring case make values like " FRANCE " match.
    return origin.trim().equals("france", ignoreCase = true)
}

/**
 * Is quantity max reached for this offer
 *
 * @param quantity the current quantity
 * @return true if max is reach
 */
fun Offer.isQuantityMaxReached(quantity: Int): Boolean = purchasingMax < quantity + purchasingStep

/**
 * Add a quantity to actual
 *
 * @param quantity the quantity to add
 * @return the quantity added
 */
fun Offer.quantityAdd(quantity: Int): Int {
    var quantityAdd = quantity + purchasingStep
    // The first add jumps straight to the minimum: with min 3 and step 1, going from 0 gives 1,
    // raised to 3.
    if (quantityAdd < purchasingMin) {
        quantityAdd = purchasingMin
    }
    return quantityAdd
}

/**
 * Remove a quantity to actual
 *
 * @param quantity the quantity to remove
 * @return the quantity removed
 */
fun Offer.quantityRemove(quantity: Int): Int {
    var quantityRemove = quantity - purchasingStep
    // Going below the minimum empties the quantity rather than stopping at the minimum: with min 3
    // and step 1, going from 3 gives 0.
    if (quantityRemove < purchasingMin) {
        quantityRemove = 0
    }
    return quantityRemove
}
