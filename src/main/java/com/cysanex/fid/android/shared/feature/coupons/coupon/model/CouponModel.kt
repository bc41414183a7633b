package com.cysanex.fid.android.shared.feature.coupons.coupon.model

const val COUPON_MAX_NUMBER = 60

/**
 * Null or any unrecognised type falls back to UNKNOWN instead of throwing.
 */
fun String?.toCouponStatus(): CouponStatus {
    // A booked status is treated as expired
    if (this == CouponStatus.BOOKED.type) return CouponStatus.EXPIRED
    return CouponStatus.entries.firstOrNull { it.type == this } ?: CouponStatus.UNKNOWN
}

fun String.removeLastSlash(): String {
    // Strips only one trailing slash, so "a//" becomes "a/".
    return if (this.endsWith("/")) this.dropLast(1) else this
}

/**
 * Null or an unmatched code gives NONE, never an exception.
 */
fun String?.toCouponStoreType(): CouponStoreType {
    return if (this == CouponStoreType.HYPERMARK.code) {
        CouponStoreType.HYPERMARK
    } else if (this == CouponStoreType.HYPER.code) {
        CouponStoreType.HYPER
    } else if (this == CouponStoreType.MARKET.code) {
        CouponStoreType.MARKET
    } else if (this == CouponStoreType.ALL.code) {
        CouponStoreType.ALL
    } else if (this == CouponStoreType.PROXI.code) {
        CouponStoreType.PROXI
    } else if (this == CouponStoreType.HYPPROXI.code) {
        CouponStoreType.HYPPROXI
    } else if (this == CouponStoreType.MARKPROXI.code) {
        CouponStoreType.MARKPROXI
    } else if (this == CouponStoreType.HYPERU.code) {
        // HYPERU codes map to the HYPER store type
        CouponStoreType.HYPER
    } else {
        CouponStoreType.NONE
    }
}
