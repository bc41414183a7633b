/*
 * Pairs a CouponState, Initial by default, with coupon details that start null.
 */
package com.cysanex.fid.android.coupons.smartcoupon.presentation

import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel

data class CouponDetailsViewState(
    val couponState: CouponState = CouponState.Initial,
    val couponDetails: CouponModel? = null,
)
