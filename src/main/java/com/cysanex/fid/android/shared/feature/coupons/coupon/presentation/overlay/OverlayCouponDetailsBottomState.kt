/*
 * Holds the UI state of the coupon details overlay bottom sheet. It pairs a load status with the
 * coupon, store and details view data that the sheet shows, and as a data class it can be updated
 * through copy.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay

import com.cysanex.fid.android.shared.feature.coupons.coupon.CouponType
import com.cysanex.fid.android.shared.feature.coupons.coupon.StoreType
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.smartcoupon.presentation.CouponDetailsViewState
import com.cysanex.fid.android.shared.type.ResultState

/**
 * Every field has a default, so the empty constructor gives the starting state: status
 * Uninitialized, a coupon of type UNKNOWN, a MARKET store and no store selected.
 */
data class OverlayCouponDetailsBottomState(
    val couponDetailsStatus: ResultState<Unit> = ResultState.Uninitialized,
    val couponModel: CouponModel = CouponModel(couponType = CouponType.UNKNOWN),
    val storeType: StoreType = StoreType.MARKET,
    val isSelectedStore: Boolean = false,
    val couponDetailsViewState: CouponDetailsViewState = CouponDetailsViewState(),
)
