/*
 * Holds coupons split into nullable lists by store group, with an expiring-soon count and a saving
 * total; the methods check counts and emptiness, treating a null list like an empty one.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.model

import com.cysanex.fid.android.shared_core.extension.orZero

data class CouponsInStoreUiModel(
    val couponsSelectedStore: List<CouponModel>? = null,
    val couponsOtherSameTypeStore: List<CouponModel>? = null,
    val couponsOtherTypeStore: List<CouponModel>? = null,
    val couponsNewStore: List<CouponModel>? = null,
    val couponsPrinted: List<CouponModel>? = null,
    val couponsHidden: List<CouponModel>? = null,
    val couponsFuture: List<CouponModel>? = null,
    val couponsVisible: List<CouponModel>? = null,
    val couponsExpiringSoonCount: Int = 0,
    val couponsSavingAmount: Double = 0.0
) {

    /**
     * Sums only the three store lists; a null list adds zero.
     */
    fun activatedCouponsCount(): Int {
        return couponsSelectedStore?.size.orZero() + couponsOtherSameTypeStore?.size.orZero() + couponsOtherTypeStore?.size.orZero()
    }

    /**
     * Printed, hidden, future and visible lists are ignored, so a model holding only printed
     * coupons still counts as empty.
     */
    fun isEmpty(): Boolean {
        return couponsSelectedStore.isNullOrEmpty() && couponsOtherSameTypeStore.isNullOrEmpty()
                && couponsOtherTypeStore.isNullOrEmpty() && couponsNewStore.isNullOrEmpty()
    }

    fun isOnlyNew(): Boolean {
        return couponsSelectedStore.isNullOrEmpty() && couponsOtherSameTypeStore.isNullOrEmpty()
                && couponsOtherTypeStore.isNullOrEmpty() && !couponsNewStore.isNullOrEmpty()
    }
}
