package com.cysanex.fid.android.catalogs.presentation.models

import com.cysanex.fid.android.domain.models.offer.Discount
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferDiscountType
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.shared_core.extension.formatAsEuros
import com.cysanex.fid.android.shared_core.extension.orZero
import com.cysanex.fid.android.shared_core.extension.toFloatOrZero
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

//region primitive
fun Int.toDoubleInEuros(): Double = this.div(100.0)
//endregion


//region Price
/** The price of the product */
fun Offer.getDisplayablePrice(): Double? {
    // Only PF, RD and RI discounts replace the price; displayPrice is in cents, so 249 becomes
    // 2.49.
    return discountDisplayed
        ?.takeIf { it.type == PromoType.PF || it.type == PromoType.RD || it.type == PromoType.RI }
        ?.displayPrice
        ?.toDoubleInEuros()
        ?: run {
            // Fallback to salePrice if valid otherwise to startingPrice
            this.prices.let { prices ->
                when {
                    // A zero or negative sale price falls through to startingPrice; both
                    // non-positive give 0.0.
                    prices.salePrice > 0 -> prices.salePrice
                    prices.startingPrice > 0 -> prices.startingPrice
                    else -> 0.0
                }
            }
        }
}

/** The displayable price of the offer as text, "0" when there is no offer */
fun Offer?.toPrice(): String {
    if (this == null) return "0"
    val type = discountDisplayed?.type
    if (type == PromoType.PF || type == PromoType.RD || type == PromoType.RI) {
        // Uses the same promo types as getDisplayablePrice, with the discount price taking
        // precedence.
        return discountDisplayed?.displayPrice?.toDoubleInEuros().toString()
    }
    // Fallback to salePrice if valid otherwise to startingPrice
    return when {
        prices.salePrice > 0 -> prices.salePrice.toString()
        prices.startingPrice > 0 -> prices.startingPrice.toString()
        else -> "0"
    }
}

fun Int.format(): String = this.toDoubleInEuros().formatAsEuros()

fun Offer.getPriceForAnalytics(quantity: Int = 1): Float {

    // Rounds to at most two decimals before parsing back, e.g. 1.333 times 3 gives "4".
    val df = DecimalFormat("0.##").apply {
        decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH) // need ENGLISH, prevent comma for price
    }
    return df.format(getDisplayablePrice().orZero() * quantity).toFloatOrZero()
}
//endregion

//region Stock
val Offer.availability: OfferAvailability
    get() = when {
        // PURCHASABLE
        this.isPurchasable -> OfferAvailability.Available
        // SOON_AVAILABLE
        !this.isPurchasable && this.isInAssortment -> OfferAvailability.SoonAvailable
        // UNAVAILABLE
        else -> OfferAvailability.Unavailable
    }
//endregion

//region Discount
val Offer.discountDisplayed: Discount?
    get() = this.discounts.firstOrNull()

/**
 * Exhaustive without else, so a new PromoType stops compilation until it is mapped here.
 */
fun PromoType.toOfferDiscountType(): OfferDiscountType = when (this) {
    PromoType.PROMO -> OfferDiscountType.PROMO
    PromoType.RI -> OfferDiscountType.RI
    PromoType.RD -> OfferDiscountType.RD
    PromoType.PF -> OfferDiscountType.PF
    PromoType.TA -> OfferDiscountType.TA
    PromoType.BUNDLE -> OfferDiscountType.BUNDLE
    PromoType.I -> OfferDiscountType.I
    PromoType.D -> OfferDiscountType.D
    PromoType.UNKNOWN -> OfferDiscountType.UNKNOWN
    PromoType.RD_OFFRE_PASS -> OfferDiscountType.RD_OFFRE_PASS
    PromoType.RD_FID_MARKET -> OfferDiscountType.RD_FID_MARKET
}
//endregion

//region Quantity
fun Offer.quantityAdd(quantity: Int): Int {
    // Adds one purchasing step, never going below the purchasing minimum
    val result = quantity + this.purchasingStep
    // Example: step 1, minimum 3, quantity 0 gives 1, which is raised to 3.
    return if (result < this.purchasingMin) this.purchasingMin
    else result
}

fun Offer.quantityRemove(quantity: Int): Int {
    // Removes one purchasing step, dropping to 0 below the purchasing minimum
    val result = quantity - this.purchasingStep
    // Example: step 1, minimum 3, quantity 3 gives 2, so it drops to 0 and never sits between 0
    // and the minimum.
    return if (result < this.purchasingMin) 0
    else result
}
//endregion
