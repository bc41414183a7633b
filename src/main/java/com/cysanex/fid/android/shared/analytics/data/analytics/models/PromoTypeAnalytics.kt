/*
 * Converts promotion codes into PromoTypeAnalytics values from three sources: a raw string, an
 * OfferDiscountType and a PromoType. Each is a stateless lookup with its own fallback for unmapped
 * input.
 */
package com.cysanex.fid.android.shared.analytics.data.analytics.models

import com.cysanex.fid.android.domain.models.offer.OfferDiscountType
import com.cysanex.fid.android.domain.models.offer.PromoType

fun String.getPromoTypeAnalyticsValue(): PromoTypeAnalytics {
    // Matching ignores case, so "RI" and "ri" both give IMMEDIATE_DISCOUNT, and any code not
    // listed gives PROMO.
    return when (this.lowercase()) {
        "ri" -> PromoTypeAnalytics.IMMEDIATE_DISCOUNT
        "rd" -> PromoTypeAnalytics.DEFERRED_DISCOUNT
        "rd_fid_market" -> PromoTypeAnalytics.RD_FID_MARKET
        "ta" -> PromoTypeAnalytics.SEEN_IN_CATALOG
        "rd_offre_pass" -> PromoTypeAnalytics.RD_OFFRE_PASS
        "ri-coupons" -> PromoTypeAnalytics.COUPON_IMMEDIATE_DISCOUNT
        "rd-coupons" -> PromoTypeAnalytics.COUPON_DEFERRED_DISCOUNT
        else -> PromoTypeAnalytics.PROMO
    }
}

/**
 * Unmapped discount types fall back to PROMO, the same default the string lookup uses.
 */
fun OfferDiscountType.toAnalyticsValue() = when (this) {
    OfferDiscountType.RD -> PromoTypeAnalytics.DEFERRED_DISCOUNT
    OfferDiscountType.RI -> PromoTypeAnalytics.IMMEDIATE_DISCOUNT
    OfferDiscountType.TA -> PromoTypeAnalytics.SEEN_IN_CATALOG
    OfferDiscountType.PROMO -> PromoTypeAnalytics.PROMO
    OfferDiscountType.RD_OFFRE_PASS -> PromoTypeAnalytics.RD_OFFRE_PASS
    OfferDiscountType.RD_FID_MARKET -> PromoTypeAnalytics.RD_FID_MARKET
    OfferDiscountType.D -> PromoTypeAnalytics.COUPON_DEFERRED_DISCOUNT
    OfferDiscountType.I -> PromoTypeAnalytics.COUPON_IMMEDIATE_DISCOUNT
    else -> PromoTypeAnalytics.PROMO
}

/**
 * An unmapped PromoType yields EMPTY rather than the PROMO default used by the two lookups above.
 */
fun PromoType.toAnalyticsValue() = when (this) {
    PromoType.RD -> PromoTypeAnalytics.DEFERRED_DISCOUNT
    PromoType.RI -> PromoTypeAnalytics.IMMEDIATE_DISCOUNT
    PromoType.TA -> PromoTypeAnalytics.SEEN_IN_CATALOG
    PromoType.D -> PromoTypeAnalytics.COUPON_DEFERRED_DISCOUNT
    PromoType.I -> PromoTypeAnalytics.COUPON_IMMEDIATE_DISCOUNT
    PromoType.PROMO -> PromoTypeAnalytics.PROMO
    PromoType.RD_OFFRE_PASS -> PromoTypeAnalytics.RD_OFFRE_PASS
    PromoType.RD_FID_MARKET -> PromoTypeAnalytics.RD_FID_MARKET
    else -> PromoTypeAnalytics.EMPTY
}
