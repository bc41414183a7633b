/*
 * Models the possible states of loading coupons for a store service as a sealed hierarchy, so a
 * `when` over it must handle each of the five cases.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.viewmodels

import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import app.coupons3.CouponsOnlineUiModel

sealed interface CouponServiceState {
    data object Loading : CouponServiceState

    data class Success(
        val serviceLabel: String,
        val serviceType: StoreServiceType,
        val couponsOnline: CouponsOnlineUiModel,
    ) : CouponServiceState

    /**
     * isNetworkError defaults to false, so a Failure built without arguments counts as a
     * non-network failure.
     */
    data class Failure(val isNetworkError: Boolean = false) : CouponServiceState

    data object Empty : CouponServiceState

    /**
     * serviceType is nullable here, unlike in Success, so this state can be built with no service
     * type.
     */
    data class ServiceUnsetOrLex(val serviceType: StoreServiceType?) : CouponServiceState
}
