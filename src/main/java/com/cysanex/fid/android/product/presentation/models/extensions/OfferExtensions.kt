/*
 * Derives card values from an Offer: availability, the discount shown, the display price, the
 * analytics price and stepped quantities. Only the first entry of discounts can set the display
 * price. The quantity helpers move by purchasingStep, bounded by purchasingMin and purchasingMax.
 */
package com.cysanex.fid.android.product.presentation.models.extensions

import com.cysanex.fid.android.design.components.compose.productcards.s.getDisplayablePrice as getUtilsDisplayablePrice
import com.cysanex.fid.android.domain.models.offer.Discount
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.product.presentation.mapper.toDoubleInEuros
import com.cysanex.fid.android.product.presentation.models.OfferAvailability
import com.cysanex.fid.android.shared_core.extension.roundToFloatValue

internal fun Offer.getAvailability(): OfferAvailability =
    when {
        isPurchasable -> OfferAvailability.Available
        !isPurchasable && isInAssortment -> OfferAvailability.SoonAvailable
        else -> OfferAvailability.Unavailable
    }

internal fun Offer.getDiscountDisplayed(): Discount? =
    discounts.firstOrNull()

internal fun Offer.getDisplayablePrice(): Double =
    with(getDiscountDisplayed()) {
        // Order sets precedence, e.g. a TA first discount with salePrice 0.0 and startingPrice 3.2
        // gives 3.2.
        when {
            (this != null && (type == PromoType.PF || type == PromoType.RD || type == PromoType.RI || type == PromoType.BUNDLE)) ->
                displayPrice.toDoubleInEuros()
            (prices.salePrice > 0.0) ->
                prices.salePrice
            (prices.startingPrice > 0.0) ->
                prices.startingPrice
            else -> 0.0
        }
    }

// Uses the product card's displayable price, not the one above
internal fun Offer.getDisplayablePriceForAnalytics(quantity: Int = 1): Float =
    (getUtilsDisplayablePrice() * quantity).roundToFloatValue()

/**
 * Example: max 10, step 2: quantity 8 gives 10 < 10, false; quantity 9 gives 10 < 11, true.
 */
internal fun Offer.isQuantityMaxReached(quantity: Int): Boolean = purchasingMax < (quantity + purchasingStep)

internal fun Offer.isOriginFrance() = this.origin.trim().equals("france", true)

/**
 * Dropping below the minimum removes everything: min 3, step 1, quantity 3 gives 2, which becomes
 * 0.
 */
internal fun Offer.quantityRemove(quantity: Int): Int = with(quantity - purchasingStep) {
    if (this < purchasingMin) 0 else this
}

/**
 * From 0 with min 3 and step 1, the first add gives 3, not 1.
 */
internal fun Offer.quantityAdd(quantity: Int): Int = with(quantity + purchasingStep) {
    if (this < purchasingMin) purchasingMin else this
}
