package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels

import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel

internal class AddToVisibleCouponsAtTopAction(
    private val couponsToAdd: List<CouponModel>,
    private val model: CouponsInStoreViewModel,
) {
    /**
     * Each coupon id goes through addHiddenCoupon; activation removes ids again through
     * removeHiddenCoupon.
     */
    suspend fun execute() = couponsToAdd.forEach { model.hiddenCouponsDataStore.addHiddenCoupon(it.id) }
}
