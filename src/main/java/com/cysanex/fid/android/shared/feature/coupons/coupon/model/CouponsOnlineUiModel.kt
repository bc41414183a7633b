/*
 * Bundles an optional coupon list with an expiring-soon count and saving total.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.model

data class CouponsOnlineUiModel(
    val couponsOnline: List<CouponModel>? = null,
    val couponsExpiringSoonCount: Int = 0,
    val couponsSavingAmount: Double = 0.0
)
