/*
 * Lists the events the coupon details sheet can send to its handler.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay.coupondetails

import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel

/**
 * Because the interface is sealed, a when over it can cover every case. Events without data are
 * objects, and events with data are data classes.
 */
public sealed interface CouponDetailActions {
  object OnCloseBottomSheetClick : CouponDetailActions

  data class OnScanButtonClicked(val couponModel: CouponModel) : CouponDetailActions

  object EditCouponErrorAnalytics : CouponDetailActions

  data class EditCouponDetailStatus(val couponStatus: String) : CouponDetailActions
}
