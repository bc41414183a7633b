/*
 * Lists the outcomes of updating or printing coupons as a closed set of events, so a when over
 * them can be exhaustive.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.viewmodels

import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel

sealed interface UpdateCouponsEvent {

    data object OnFinishPrintedCouponsWithErrors : UpdateCouponsEvent
    /**
     * Carries the throwable together with whether some coupons could not be updated.
     */
    data class OnErrorUpdatingCoupons(val throwable: Throwable, val hasUnUpdatableCoupons: Boolean) : UpdateCouponsEvent
    data class OnFinishUpdatingCouponsWithSuccess(val isSwitchAllCoupons: Boolean, val hasUnUpdatableCoupons: Boolean) : UpdateCouponsEvent
    data class OnFinishUpdatingCouponsWithErrors(val isSwitchAllCoupons: Boolean, val hasUnUpdatableCoupons: Boolean) : UpdateCouponsEvent
    /**
     * ids names the coupons whose update is in progress.
     */
    data class OnLoadingUpdatingCoupons(val ids: List<String>) : UpdateCouponsEvent
    data class OnFinishPrintedCouponsWithSuccess(val coupons: List<CouponModel>) : UpdateCouponsEvent
    data object OnNoMoreCouponsInStore : UpdateCouponsEvent
    data object OnErrorUserDisconnected : UpdateCouponsEvent

    data object OnFinishUpdatingCouponsWithMaxNumberReached: UpdateCouponsEvent
}
