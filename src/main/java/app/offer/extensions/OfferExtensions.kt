/*
 * Extensions on the current Offer model derive availability, the first discount, the display
 * price, the quantity price, French origin and the quantity stepper values. discountedPrice and
 * the stepper functions follow the legacy getters' rules, but they take the quantity as an
 * argument and also treat BUNDLE as a percentage-style promo.
 */
package app.offer.extensions

import com.cysanex.fid.android.design.components.compose.productcards.price.discountAmount
import com.cysanex.fid.android.domain.models.offer.Discount
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.product.presentation.mapper.ProductPercentMapper
import com.cysanex.fid.android.product.presentation.models.OfferAvailability
import com.cysanex.fid.android.shared.extension.formatToFloat

val Offer.availability: OfferAvailability
    get() = when {
        isAvailable -> OfferAvailability.Available
        // Soon-available applies only when the offer is not available, so isAvailable wins if both
        // are set.
        !isAvailable && isSoonAvailable -> OfferAvailability.SoonAvailable
        else -> OfferAvailability.Unavailable
    }
val Offer.firstDiscount: Discount?
    get() = discounts.firstOrNull()
/**
 * Only discounts[0] decides the promo type. With no discounts the price falls back to the sale
 * price, then the base price, then 0.0.
 */
val Offer.discountedPrice: Double
    get() =
        when (firstDiscount?.promoType) {
            PromoType.PF, PromoType.RD, PromoType.RI, PromoType.BUNDLE ->
                ProductPercentMapper.toDecimal(firstDiscount?.displayPriceValue)

            else ->
                price.salePrice.takeIf { it > 0.0 }
                    ?: price.basePrice.takeIf { it > 0.0 }
                    ?: 0.0
        }
fun Offer.quantityPrice(quantity: Int = 1): Float =
    discountAmount().times(quantity).formatToFloat()
/**
 * Surrounding spaces and letter case are ignored, so " FRANCE " matches.
 */
val Offer.isFrench get() =  originCountry.trim().equals("france", ignoreCase = true)
fun Offer.isBelowLimit(quantity: Int): Boolean =
    quantityLimit < quantity + quantityStep

/**
 * Stepping up is raised to minOrderQuantity when short of it. For example, quantity 0, step 1 and
 * minimum 6 give 6.
 */
fun Offer.increaseQuantity(quantity: Int): Int {
    val newQuantity = quantity + quantityStep
    return if (newQuantity < minOrderQuantity) {
        minOrderQuantity
    } else {
        newQuantity
    }
}

/**
 * Stepping below minOrderQuantity gives 0. For example, quantity 12, step 6 and minimum 6 give 6,
 * and quantity 6 gives 0.
 */
fun Offer.decreaseQuantity(quantity: Int): Int {
    val newQuantity = quantity - quantityStep
    return if (newQuantity < minOrderQuantity) {
        0
    } else {
        newQuantity
    }
}
