package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels

import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel

internal class AddToVisibleCouponsAtTopAction(
    private val couponsToAdd: List<CouponModel>,
    private val model: CouponsInStoreViewModel,
) {
    /**
     * Each coupon id goes through removeHiddenCoupon, so the coupons leave the hidden list and are
     * shown again.
     */
    suspend fun execute() = couponsToAdd.forEach { model.hiddenCouponsDataStore.removeHiddenCoupon(it.id) }
}
