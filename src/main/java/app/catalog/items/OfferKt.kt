/*
 * Offer helpers for catalog items cover availability status, the first discount, a discount value
 * and its text, a rounded total price and quantity stepping. discountValue and discountValueText
 * choose the value in the same order: the first discount's display value divided by 100 for PF, RD
 * or RI, else a positive promo price, else a positive unit price, else zero. totalPrice multiplies
 * discountValue by a quantity. Quantity changes move by quantityStep and respect minQuantity.
 */
package app.catalog.items

import com.cysanex.fid.android.catalogs.presentation.models.OfferAvailability
import com.cysanex.fid.android.domain.models.offer.Discount
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.OfferDiscountType
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.shared.extension.formatEuroOrDash
import com.cysanex.fid.android.shared.extension.parseFloatOrZero
import com.cysanex.fid.android.shared.extension.unboxOrZero
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

internal fun Int.formatPercentage(): String = this.toFraction().formatEuroOrDash()

/**
 * A true isAvailable wins over isSoonAvailable, so only an offer with neither flag set is
 * Unavailable.
 */
internal fun Offer.availabilityOf(): OfferAvailability {
    return when {
        isAvailable -> OfferAvailability.Available
        isAvailable.not() && isSoonAvailable -> OfferAvailability.SoonAvailable
        else -> OfferAvailability.Unavailable
    }
}

internal fun Offer.firstDiscount(): Discount? = this.discounts.firstOrNull()

// PF, RD and RI discounts carry their value in cents; other offers fall back to the offer price.
internal fun Offer?.discountValueText(): String {
    // A null offer yields the text 0 instead of failing.
    if (this == null) return "0"
    val discount = this.firstDiscount()
    return when {
        discount?.promoType == PromoType.PF ||
                discount?.promoType == PromoType.RD ||
                discount?.promoType == PromoType.RI -> this.firstDiscount()?.displayPriceValue?.toFraction().toString()
        this.price.promoPrice > 0.0 -> this.price.promoPrice.toString()
        this.price.unitPrice > 0.0 -> this.price.unitPrice.toString()
        else -> "0"
    }
}
internal fun Offer.discountValue(): Double? {
    val discount = this.firstDiscount()
    return when {
        discount?.promoType == PromoType.PF ||
                discount?.promoType == PromoType.RD ||
                discount?.promoType == PromoType.RI -> this.firstDiscount()?.displayPriceValue?.toFraction()
        this.price.promoPrice > 0.0 -> this.price.promoPrice
        this.price.unitPrice > 0.0 -> this.price.unitPrice
        else -> 0.0
    }
}

/**
 * Rounds to at most two decimals by formatting with English symbols, so the separator is a dot
 * that parses back, then parsing the text; for example 1.999 times 3 gives 5.997, which formats as
 * 6 and returns 6.0.
 */
internal fun Offer.totalPrice(quantity: Int = 1): Float {
    val df = DecimalFormat("0.##")
    df.decimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH)
    return df.format((discountValue().unboxOrZero() * quantity)).parseFloatOrZero()
}

/**
 * Example: quantity 0, step 1 and minQuantity 3 give 1, which is below the minimum, so 3 is
 * returned.
 */
internal fun Offer.increaseQuantity(quantity: Int): Int {
    val copy = quantity + quantityStep
    return if (copy < minQuantity) this.minQuantity else copy
}

/**
 * Falling below minQuantity clears the quantity to 0 instead of stopping at the minimum.
 */
internal fun Offer.decreaseQuantity(quantity: Int): Int {
    val copy = quantity - quantityStep
    return if (copy < minQuantity) 0 else copy
}


internal fun Int.toFraction(): Double = this.toDouble() / 100


internal fun PromoType.toOfferDiscountType() = when (this) {
    PromoType.PROMO -> OfferDiscountType.PROMO
    PromoType.RI -> OfferDiscountType.RI
    PromoType.RD -> OfferDiscountType.RD
    PromoType.PF -> OfferDiscountType.PF
    PromoType.TA -> OfferDiscountType.TA
    PromoType.BUNDLE -> OfferDiscountType.BUNDLE
    PromoType.I -> OfferDiscountType.I
    PromoType.D -> OfferDiscountType.D
    PromoType.UNKNOWN -> OfferDiscountType.UNKNOWN
}
