/*
 * Models the in-store coupons screen as one of four states; only Success carries store and coupon
 * data.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.viewmodels

import app.coupons3.CouponsInStoreUiModel
import com.cysanex.fid.android.coupons.coupon.StoreType

sealed interface CouponsInStoreState {

    data object Loading : CouponsInStoreState

    data object UnsetStore : CouponsInStoreState

    data class Success(
        val storeLabel: String,
        val storeType: StoreType,
        val couponsInStoreUiModel: CouponsInStoreUiModel
    ) : CouponsInStoreState

    /**
     * isNetworkError defaults to false, so a bare Failure() means a non-network failure.
     */
    data class Failure(
        val isNetworkError: Boolean = false
    ) : CouponsInStoreState

}
