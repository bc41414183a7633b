/*
 * Turns an online coupon selection callback into a Select action for the actioner.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list

import com.cysanex.fid.android.presentation.models.CouponModel

internal class OnlineCouponSelected(private val actioner: (CouponsListAction) -> Unit) : (CouponModel) -> Unit {
    override fun invoke(coupon: CouponModel) {
        // The action has the same shape as the in-store selection action.
        actioner(CouponsListAction.Coupon.Select(coupon))
    }
}
