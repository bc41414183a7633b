/*
 * Holds one store's in-store coupon groups, plus the expiring-soon count and the saving total. The
 * lists default to null and the numbers default to zero.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.domain

import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel

data class CouponsInStoreDomain(
    val couponsSelectedStore: List<CouponModel>? = null,
    val couponsOtherSameTypeStore: List<CouponModel>? = null,
    val couponsOtherTypeStore: List<CouponModel>? = null,
    val couponsNew: List<CouponModel>? = null,
    val couponsPrinted: List<CouponModel>? = null,
    val couponsExpiringSoonCount: Int = 0,
    val couponsSavingAmount: Double = 0.0
)
