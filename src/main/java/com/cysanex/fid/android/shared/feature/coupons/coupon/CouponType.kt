package com.cysanex.fid.android.shared.feature.coupons.coupon

/**
 * The kind of a coupon as the coupons API names it ([type], read from coupon_type); any other kind
 * is [UNKNOWN]. DIGIT and CVU are the digital coupons (the details sheet gives them the digital
 * store notice).
 */
enum class CouponType(val type: String) {
    DIGIT("DIGIT"),
    CVU("CVU"),
    UNKNOWN("");

    companion object {
        /** The kinds the in-store coupon list shows: every coupon of the card is used in store. */
        val inStore = entries.toList()

        /** The kinds the online coupon list shows: the digital ones. */
        val online = listOf(DIGIT, CVU)
    }
}
