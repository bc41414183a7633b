/*
 * Turns an online coupon activation callback into an Activate action for the actioner.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list

import com.cysanex.fid.android.presentation.models.CouponModel

internal class OnlineCouponActivated(private val actioner: (CouponsListAction) -> Unit) : (CouponModel) -> Unit {
    override fun invoke(coupon: CouponModel) {
        // Passes false as the second argument, the same as the in-store activation.
        actioner(CouponsListAction.Coupon.Activate(coupon, false))
    }
}
