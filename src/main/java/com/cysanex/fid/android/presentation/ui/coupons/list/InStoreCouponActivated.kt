/*
 * Turns an in-store coupon activation callback into an Activate action for the actioner.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list

import com.cysanex.fid.android.presentation.models.CouponModel

internal class InStoreCouponActivated(private val actioner: (CouponsListAction) -> Unit) : (CouponModel) -> Unit {
    override fun invoke(coupon: CouponModel) {
        // The second Activate argument is always false here.
        actioner(CouponsListAction.Coupon.Activate(coupon, false))
    }
}
