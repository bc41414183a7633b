/*
 * Works out the price an offer shows and steps a basket quantity up or down by the offer's
 * purchasing step while respecting its purchasing minimum.
 */
package com.cysanex.fid.android.shared.feature.coupons.sharedui

import com.cysanex.fid.android.design.components.compose.productcards.s.getDisplayablePrice
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.domain.models.offer.PromoType
import com.cysanex.fid.android.shared_core.extension.roundToFloatValue

internal fun Offer.getDisplayablePrice(): Double {
    val discountDisplayed = getDiscountDisplayed()
    // Only the first discount counts, and only these four promo types replace the price; any other
    // type falls through to the sale price.
    if (discountDisplayed != null && (
            discountDisplayed.type == PromoType.PF ||
                discountDisplayed.type == PromoType.RD ||
                discountDisplayed.type == PromoType.RI ||
                discountDisplayed.type == PromoType.BUNDLE
            )
    ) {
        return discountDisplayed.displayPrice.toDoubleInEuros()
    } else if (prices.salePrice > 0) {
        return prices.salePrice
    } else if (prices.startingPrice > 0) {
        return prices.startingPrice
    }
    return 0.0
}

/**
 * The unit price is multiplied before rounding, so for example 1.335 times 2 is rounded once as
 * 2.67.
 */
internal fun Offer.getDisplayablePriceForAnalytics(quantity: Int = 1): Float = getDisplayablePrice().times(quantity).roundToFloatValue()

internal fun Offer.isOriginFrance(): Boolean = origin.trim().equals("france", ignoreCase = true)

internal fun Offer.quantityAdd(quantity: Int): Int {
    val quantityToAdd = quantity + purchasingStep
    // The first add jumps straight to the minimum: with step 1 and minimum 3, quantity 0 gives 3.
    return if (quantityToAdd < purchasingMin) purchasingMin else quantityToAdd
}

internal fun Offer.quantityRemove(quantity: Int): Int {
    val quantityToRemove = quantity - purchasingStep
    // Going below the minimum removes the item entirely: with step 1 and minimum 3, quantity 3
    // gives 0 rather than 2.
    return if (quantityToRemove < purchasingMin) 0 else quantityToRemove
}
