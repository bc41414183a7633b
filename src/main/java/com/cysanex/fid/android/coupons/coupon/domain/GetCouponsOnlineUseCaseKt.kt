/*
 * Keeps only coupons whose converted model has an online coupon type and whose status is visible;
 * getCouponsOnline just delegates to filterOnlineCoupons.
 */
package com.cysanex.fid.android.coupons.coupon.domain

import app.coupons2.CouponDomain
import coupondomain.toCouponModel
import com.cysanex.fid.android.coupons.coupon.CouponType
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponStatus

fun getCouponsOnline(couponsList: List<CouponDomain>?): List<CouponDomain>? {
    return filterOnlineCoupons(couponsList)
}

fun filterOnlineCoupons(couponsList: List<CouponDomain>?): List<CouponDomain>? {
    // A null input list returns null, not an empty list.
    return couponsList?.filter { coupon ->
        coupon.toCouponModel().couponType in CouponType.onlineCouponTypes() &&
                coupon.status in CouponStatus.visibleStatuses()
    }
}
