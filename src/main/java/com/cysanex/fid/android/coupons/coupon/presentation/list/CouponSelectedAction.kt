/*
 * Handles a tap on a coupon: it stores the coupon's id in shared Compose state, reports the
 * selection to analytics, then launches the bottom sheet call in the given scope. Because invoke
 * forwards to onCouponSelected, an instance can be passed anywhere a (CouponModel) -> Unit
 * callback is expected.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.cysanex.fid.android.coupons.coupon.analytics.CouponAnalytics
import com.cysanex.fid.android.coupons.smartcoupon.model.CouponModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CouponSelectedAction(
    private val analytics: CouponAnalytics,
    private val coroutineScope: CoroutineScope,
    private val selectedCouponIdState: MutableState<String>,
    private val modalSheetState: ModalBottomSheetState
) : (CouponModel) -> Unit {
    fun onCouponSelected(couponModel: CouponModel) {
        // The id is written synchronously, before the coroutine is launched, so the new selection
        // is already in state when the sheet call runs.
        selectedCouponIdState.writeSelectedCouponId(couponModel.couponId())
        analytics.trackCouponSelected()
        // Brings up the modal sheet for the chosen coupon.
        coroutineScope.launch {
            modalSheetState.t()
        }
    }

    override operator fun invoke(couponModel: CouponModel) {
        onCouponSelected(couponModel)
    }
}
