/*
 * The events a coupon details overlay reports: a new status text, a refresh, or a dismissal.
 */
package com.cysanex.fid.android.presentation.ui.coupons.overlay.coupondetails

sealed interface CouponDetailsStatus {
    data class EditCouponDetailStatus(val couponStatus: String): CouponDetailsStatus
    object Refresh: CouponDetailsStatus
    object Dismiss: CouponDetailsStatus
}
