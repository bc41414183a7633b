/*
 * Nullable coupon list plus expiring-soon total, defaulting to empty and zero.
 */
package app.coupons2

data class CouponsContentDomain(
    val coupons: List<CouponDomain>? = emptyList(),
    val couponsExpiringSoonCountTotal: Int = 0,
)
