/*
 * Holds the bottom sheet's coupon-details load status, starting as Resource.Initial, with a coupon
 * model whose type defaults to CouponType.UNKNOWN.
 */
package com.cysanex.fid.android.presentation.viewmodels.coupons.overlay

import com.cysanex.fid.android.coupons.coupon.CouponType
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel
import resource.Resource

data class OverlayCouponDetailsBottomState(
    val couponDetailsStatus: Resource<Unit> = Resource.Initial,
    val couponModel: CouponModel = CouponModel(couponType = CouponType.UNKNOWN)
)
