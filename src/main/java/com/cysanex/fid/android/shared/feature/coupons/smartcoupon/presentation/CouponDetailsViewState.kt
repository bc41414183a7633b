/*
 * Immutable state for the coupon details screen. Its defaults describe the start: loading, no
 * coupon, no product added.
 */
package com.cysanex.fid.android.shared.feature.coupons.smartcoupon.presentation

import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel

/**
 * Make new states with copy, so fields you leave out keep their current values.
 */
data class CouponDetailsViewState(
    val couponState: CouponDetailsState = CouponDetailsState.Loading.INSTANCE,
    val couponDetails: CouponModel? = null,
    val isProductAdded: Boolean = false,
)
