/*
 * Turns an in-store coupon selection callback into a Select action for the actioner.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list

import com.cysanex.fid.android.presentation.models.CouponModel

internal class InStoreCouponSelected(private val actioner: (CouponsListAction) -> Unit) : (CouponModel) -> Unit {
    override fun invoke(coupon: CouponModel) {
        // Only the coupon is passed on, with no extra flags.
        actioner(CouponsListAction.Coupon.Select(coupon))
    }
}
