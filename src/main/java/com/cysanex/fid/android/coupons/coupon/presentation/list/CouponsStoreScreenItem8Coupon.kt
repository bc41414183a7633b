/*
 * Wraps a coupon-click callback so that onCouponClicked forwards the given coupon to it unchanged.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel

internal class CouponsStoreScreenItem8Coupon(
    private val callback: (CouponModel) -> Unit
) {

    fun onCouponClicked(couponModel: CouponModel) {
        callback.invoke(couponModel)
    }
}
