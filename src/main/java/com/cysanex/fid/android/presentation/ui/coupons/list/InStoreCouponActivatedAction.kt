/*
 * Coupon callback that always sends a Toggle activation action for the given coupon with the flag
 * set to true.
 */
package com.cysanex.fid.android.presentation.ui.coupons.list

import com.cysanex.fid.android.presentation.models.CouponModel

private class InStoreCouponActivatedAction(
    private val actioner: (CouponsListAction) -> Unit
) : (CouponModel) -> Unit {
    override fun invoke(coupon: CouponModel) {
        actioner.invoke(
            CouponsListAction.Activation.Toggle(
                coupon,
                true
            )
        )
    }
}
