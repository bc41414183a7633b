/*
 * Turns an in-store coupon toggle callback into a Toggle action for the actioner.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list

import com.cysanex.fid.android.presentation.models.CouponModel

internal class InStoreCouponToggled(
    private val actioner: (CouponsListAction) -> Unit
) : (CouponModel, Boolean) -> Unit {
    override fun invoke(coupon: CouponModel, isToggled: Boolean) {
        // The toggle flag passes through unchanged, so true stays true and false stays false.
        actioner(CouponsListAction.Coupon.Toggle(coupon, isToggled))

    }
}
