/*
 * Provides string helpers for coupon stores: dropping one trailing slash and turning a nullable
 * string into a coupon store type.
 */
package app.coupons3

import com.cysanex.fid.android.coupons.smartcoupon.model.CouponStoreType

/**
 * Only a single trailing slash is removed, so "a//" becomes "a/".
 */
fun String.trimTrailingSlash(): String = if (endsWith("/")) dropLast(1) else this
const val LIMIT = 40

/**
 * Branches are tried top to bottom and the first match wins; null or any unmatched string falls to
 * NONE.
 */
fun String?.toCouponStoreType(): CouponStoreType = when (this) {
    CouponStoreType.HYPERMARK.e() -> CouponStoreType.HYPERMARK
    CouponStoreType.HYPER.e() -> CouponStoreType.HYPER
    CouponStoreType.MARKET.e() -> CouponStoreType.MARKET
    CouponStoreType.ALL.e() -> CouponStoreType.ALL
    CouponStoreType.PROXI.e() -> CouponStoreType.PROXI
    CouponStoreType.HYPPROXI.e() -> CouponStoreType.HYPPROXI
    CouponStoreType.MARKPROXI.e() -> CouponStoreType.MARKPROXI
    else -> CouponStoreType.NONE
}
