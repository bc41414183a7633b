/*
 * Adapts a callback that takes only a coupon into a two-argument disable handler, and the
 * isDisable flag is not forwarded.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel

internal class CouponsStoreScreenItem8Disable(
    private val callback: (CouponModel) -> Unit
) {

    fun onDisableCoupon(couponModel: CouponModel, isDisable: Boolean) {
        callback.invoke(couponModel)
    }
}
