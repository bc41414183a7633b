/*
 * Un-hides the given coupons by removing each id from the hidden-coupons store, then reloads the
 * in-store coupons.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels

import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel

internal suspend fun CouponsInStoreViewModel.onShowHiddenCouponsClicked(hiddenCoupons: List<CouponModel>) {
    hiddenCoupons.forEach { coupon ->
        hiddenCouponsDataStore.removeHiddenCoupon(coupon.id)
    }
    // Runs only after every removal call has returned.
    getInStoreCoupons(false)
}
