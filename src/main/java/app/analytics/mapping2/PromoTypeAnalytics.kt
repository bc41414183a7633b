/*
 * Converts promotion codes, given as raw strings or as either promo enum, into analytics promo
 * types, using the same three-way split in each.
 */
package app.analytics.mapping2

import com.cysanex.fid.android.shared.analytics.data.analytics.models.PromoTypeAnalytics
import com.cysanex.fid.android.domain.models.offer.OfferDiscountType
import com.cysanex.fid.android.domain.models.offer.PromoType

/**
 * Lowercasing lets "RI" and "ri" match alike; any code not listed becomes the generic PROMO.
 */
internal fun String.promoTypeFromCode() =
    when (this.lowercase()) {
        "ri" -> PromoTypeAnalytics.IMMEDIATE_DISCOUNT
        "rd" -> PromoTypeAnalytics.DEFERRED_DISCOUNT
        "ta" -> PromoTypeAnalytics.SEEN_IN_CATALOG
        else -> PromoTypeAnalytics.PROMO
    }

/**
 * The else branch sends any other discount type, including ones added later, to PROMO, so a new
 * value still compiles.
 */
internal fun OfferDiscountType.offerDiscountPromoType(): PromoTypeAnalytics =
    when (this) {
        OfferDiscountType.RI -> PromoTypeAnalytics.IMMEDIATE_DISCOUNT
        OfferDiscountType.RD -> PromoTypeAnalytics.DEFERRED_DISCOUNT
        OfferDiscountType.TA -> PromoTypeAnalytics.SEEN_IN_CATALOG
        else -> PromoTypeAnalytics.PROMO
    }

internal fun PromoType.promoTypeAnalytics(): PromoTypeAnalytics =
    when (this) {
        PromoType.RI -> PromoTypeAnalytics.IMMEDIATE_DISCOUNT
        PromoType.RD -> PromoTypeAnalytics.DEFERRED_DISCOUNT
        PromoType.TA -> PromoTypeAnalytics.SEEN_IN_CATALOG
        else -> PromoTypeAnalytics.PROMO
    }
