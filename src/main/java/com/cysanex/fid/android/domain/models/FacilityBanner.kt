package com.cysanex.fid.android.domain.models

/**
 * The banner of a store ([label] as the store's `banner` reads it: the store locator's banner
 * filter keys, as FilterGroupConfiguration gives them). CouponHelper picks a coupon's store type
 * and icon from it.
 */
enum class FacilityBanner(val label: String) {
    CARREFOUR_MARKET("CARREFOUR MARKET"),
    MARKET("MARKET"),
    EXPRESS("EXPRESS"),
    CORNER_EXPRESS("CORNER EXPRESS"),
    CARREFOUR_EXPRESS("CARREFOUR EXPRESS"),
    BON_APP("BON APP"),
    MONTAGNE("CARREFOUR MONTAGNE"),
    BIO("BIO"),
    CARREFOUR_CONTACT("CARREFOUR CONTACT"),
    CONTACT_MARCHE("CONTACT MARCHE"),
    CITY("CARREFOUR CITY"),
}
