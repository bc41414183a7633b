/*
 * Wraps a coupon click callback as a Function1, so invoking the object or calling onCouponClick
 * passes the coupon straight to it.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel

class CouponClickLambda(private val onCouponClicked: (CouponModel) -> Unit) :
    Function1<CouponModel, Unit> {

    override operator fun invoke(couponModel: CouponModel) {
        onCouponClick(couponModel)
    }

    fun onCouponClick(couponModel: CouponModel) {
            onCouponClicked(couponModel)
    }
}
