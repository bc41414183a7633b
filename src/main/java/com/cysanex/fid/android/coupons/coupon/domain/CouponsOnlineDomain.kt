/*
 * Holds online coupons with their expiring-soon count and saving amount, and treats a null coupon
 * list as empty.
 */
package com.cysanex.fid.android.coupons.coupon.domain

import app.coupons2.CouponDomain

data class CouponsOnlineDomain(
    val couponsOnline: List<CouponDomain>? = null,
    val couponsExpiringSoonCount: Int = 0,
    val couponsSavingAmount: Double = 0.0
) {
    fun isCouponsOnlineEmpty() = couponsOnline.isNullOrEmpty()
}
