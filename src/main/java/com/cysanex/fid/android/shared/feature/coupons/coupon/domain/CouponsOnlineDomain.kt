/*
 * Holds online coupons with their expiring-soon count and saving total; isEmpty checks only the
 * coupon list and ignores both numbers.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.domain

import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel

data class CouponsOnlineDomain(
    val couponsOnline: List<CouponModel>? = null,
    val couponsExpiringSoonCount: Int = 0,
    val couponsSavingAmount: Double = 0.0
){
    /***
     * Return true if couponsOnline is null or empty
     */
    fun isEmpty(): Boolean {
        return couponsOnline.isNullOrEmpty()
    }
}
