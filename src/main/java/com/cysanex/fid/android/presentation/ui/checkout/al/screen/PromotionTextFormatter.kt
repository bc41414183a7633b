/*
 * Builds the promotion line for the checkout screen from a basket promotion code, or returns null
 * when there is none to show.
 */
package com.cysanex.fid.android.presentation.ui.checkout.al.screen

import android.content.Context
import com.cysanex.fid.android.R
import com.cysanex.fid.android.domain.models.basket.BasketPromotionCode
import com.cysanex.fid.android.domain.models.offer.OfferDiscountType
import com.cysanex.fid.android.shared.extension.formatEuroOrDash

fun buildPromotionText(
    promotionCode: BasketPromotionCode?,
    context: Context
): String? {
    // Returns null when the promotion code is null or has no discount type; past this line
    // promotionCode is known to be non-null.
    val discountType = promotionCode?.discountType ?: return null

    // Only the RD type puts the amount, formatted by formatEuroOrDash, in front of the name; every
    // other type shows the name alone.
    return if (discountType == OfferDiscountType.RD) {
        context.getString(
            R.string.promotion_relative_discount_text,
            promotionCode.amount.formatEuroOrDash(),
            promotionCode.name
        )
    } else {
        context.getString(
            R.string.promotion_other_discount_text,
            promotionCode.name
        )
    }
}
