/*
 * Turns each incoming in-store coupon UI state into its list of visible coupons and passes that
 * list on to the wrapped collector, one emission per incoming value.
 */
package com.cysanex.fid.android.promotion.presentation.screens

import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsInStoreUiState
import kotlinx.coroutines.flow.FlowCollector

class PromotionsStatefulMapCollector1<T>(private val unsafeFlow: FlowCollector<List<CouponModel>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a CouponsInStoreUiState fails the cast and throws; a non-Success
        // state, or a null along the model chain, forwards an empty list.
        unsafeFlow.emit(
            (value as CouponsInStoreUiState).let { (it as? CouponsInStoreUiState.Success)?.couponsInStoreUiModel?.couponsVisible ?: emptyList() }
        )
    }
}
