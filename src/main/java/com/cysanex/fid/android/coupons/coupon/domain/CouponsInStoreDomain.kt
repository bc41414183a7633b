/*
 * Groups the in-store coupon results: five coupon lists that default to null, plus an
 * expiring-soon count and a saving amount that default to zero.
 */
package com.cysanex.fid.android.coupons.coupon.domain

import app.coupons2.CouponDomain

data class CouponsInStoreDomain(
    val couponsSelectedStore: List<CouponDomain>? = null,
    val couponsOtherSameTypeStore: List<CouponDomain>? = null,
    val couponsOtherTypeStore: List<CouponDomain>? = null,
    val couponsNew: List<CouponDomain>? = null,
    val couponsPrinted: List<CouponDomain>? = null,
    val couponsExpiringSoonCount: Int = 0,
    val couponsSavingAmount: Double = 0.0
)
