package com.cysanex.fid.android.shared.feature.coupons.coupon.model

/**
 * The status of a coupon on the customer's card, as the coupons API sends it ([type]). A booked
 * coupon is read as expired (see toCouponStatus), and a status the app doesn't know is [UNKNOWN].
 */
enum class CouponStatus(val type: String) {
    EMITTED("EMITTED"),
    LOADEDTOCARD("LOADEDTOCARD"),
    INBASKET("INBASKET"),
    PRINTED("PRINTED"),
    BURNT("BURNT"),
    BOOKED("BOOKED"),
    UNLOADTOCARD("UNLOADTOCARD"),
    EXPIRED("EXPIRED"),
    CANCELLED("CANCELLED"),
    UNKNOWN("");

    companion object {
        /** The statuses of an activated coupon: loaded on the card, or added to the basket online. */
        val selected = listOf(LOADEDTOCARD, INBASKET)

        /** The statuses of a coupon the lists show: every one the coupons call asks for. */
        val available = listOf(EMITTED, LOADEDTOCARD, INBASKET, PRINTED, BURNT)
    }
}
