/*
 * Disables a coupon: it logs a coupon click with the coupon's id to analytics, then asks the view
 * model to disable it.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

import com.cysanex.fid.android.coupons.coupon.analytics.CouponAnalytics
import com.cysanex.fid.android.coupons.coupon.presentation.viewmodels.CouponsInStoreViewModel
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel

class DisableCouponAction(
    private val analytics: CouponAnalytics,
    private val viewModel: CouponsInStoreViewModel
) : (CouponModel) -> Unit {
    override fun invoke(coupon: CouponModel) {
        // Uses the generic coupon-click event.
        analytics.trackCouponClick(coupon.id)
        viewModel.disableCoupon(coupon)
    }
}
