package app.price

import com.cysanex.fid.android.catalogs.presentation.ui.catalogsplp.sharedUI.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.Discount
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.PromoType

/**
 * isAvailable is checked first, so an offer flagged both available and soon available counts as
 * Available.
 */
fun Offer.getAvailability(): OfferAvailability = when {
    isAvailable -> OfferAvailability.Available
    isSoonAvailable -> OfferAvailability.SoonAvailable
    else -> OfferAvailability.Unavailable
}

fun Offer.getFirstDiscount(): Discount? = discounts.firstOrNull()

/**
 * Returns the effective price for display:
 * - PF, RD, RI promotions: use displayPriceValue.
 * - All other cases: use salePriceValue if > 0, otherwise startingPriceValue if > 0, else 0.
 */
fun Offer.getEffectivePrice(): Double {
    val discount = getFirstDiscount()
    return if (
        discount != null &&
        (discount.promoType == PromoType.PF ||
                discount.promoType == PromoType.RD ||
                discount.promoType == PromoType.RI)
    ) {
        // Discount display prices are in cents and are converted here; the sale and starting
        // prices below are returned as stored.
        PriceFormatter.centsToAmount(discount.displayPriceValue)
    } else {
        if (prices.salePriceValue > 0) prices.salePriceValue
        else if (prices.startingPriceValue > 0)  prices.startingPriceValue else 0.0
    }
}

fun Offer.isInFrance(): Boolean {
    // Trimmed and case-insensitive, so " FRANCE " also matches.
    return country.trim()
        .equals("france", ignoreCase = true)
}

// True when adding one more quantity step would go beyond the maximum quantity.
fun Offer.isBelowThreshold(quantity: Int): Boolean {
    return maxQuantity < quantity + quantityStep
}

// Adds one quantity step, raising the result to the minimum quantity if needed.
fun Offer.increaseQuantity(quantity: Int): Int {
    // With step 1 and minimum 3, quantity 0 becomes 3 rather than 1.
    return (quantity + quantityStep).let { if (it < minQuantity) minQuantity else it }
}

// Removes one quantity step, dropping to 0 when the result falls below the minimum quantity.
fun Offer.decreaseQuantity(quantity: Int): Int {
    // With step 1 and minimum 3, quantity 3 gives 2, which is below the minimum, so the result is
    // 0.
    return (quantity - quantityStep).let { if (it < minQuantity) 0 else it }
}
