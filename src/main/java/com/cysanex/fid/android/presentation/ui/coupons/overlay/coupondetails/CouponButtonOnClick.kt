package com.cysanex.fid.android.presentation.ui.coupons.overlay.coupondetails

import kotlin.jvm.internal.Ref

/**
 *Function that is returned in order to handle the coupon button click actions
 *
 * @property actioner Function that receives the resulting coupon details status
 * @property couponStatus holds the current coupon status sent on click
 */
class CouponButtonOnClick(
    private val actioner: (CouponDetailsStatus) -> Unit,
    private val couponStatus: Ref.ObjectRef<String>
) : () -> Unit {
    override fun invoke() {
        // The element is read on every click rather than when this object is built, so later
        // changes to the shared Ref are sent.
        actioner(CouponDetailsStatus.EditCouponDetailStatus(couponStatus.element))
    }
}
