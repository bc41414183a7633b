/*
 * Holds online coupons with their expiring-soon count and saving amount, defaulting to null or
 * zero.
 */
package app.coupons3

import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel

data class CouponsOnlineUiModel(
    val couponsOnline: List<CouponModel>? = null,
    val couponsExpiringSoonCount: Int = 0,
    val couponsSavingAmount: Double = 0.0
)
