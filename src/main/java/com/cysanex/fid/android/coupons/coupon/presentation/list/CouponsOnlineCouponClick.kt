/*
 * Wraps a coupon click callback in a named class that passes each clicked CouponModel on
 * unchanged.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel

internal class CouponsOnlineCouponClick(private val onCouponClicked: (CouponModel) -> Unit) :
        (CouponModel) -> Unit {
    override fun invoke(couponModel: CouponModel) {
        onCouponClicked(couponModel)
    }
}
