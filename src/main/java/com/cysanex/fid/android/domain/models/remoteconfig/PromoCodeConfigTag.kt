package com.cysanex.fid.android.domain.models.remoteconfig

/**
 * The screen that shows the promo code field; [value] is what the promo code A/B test's remote
 * value names it.
 */
enum class PromoCodeConfigTag(val value: String) {
    BASKET("basket"),
    PAYMENT("payment"),
}
