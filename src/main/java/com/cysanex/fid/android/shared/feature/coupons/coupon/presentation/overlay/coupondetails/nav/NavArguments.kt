/*
 * Reads the selected coupon from a SavedStateHandle under one shared key.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.overlay.coupondetails.nav

import androidx.lifecycle.SavedStateHandle
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel

const val SELECTED_COUPON = "selectedCoupon"

/**
 * A missing or null entry throws through the !! operator.
 */
val SavedStateHandle.selectedCoupon: CouponModel get() = get<CouponModel>(SELECTED_COUPON)!!
