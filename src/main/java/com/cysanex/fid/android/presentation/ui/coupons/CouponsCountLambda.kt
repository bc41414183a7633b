/*
 * Counts the active coupons in the list and passes that count, the caller's activated count and
 * the activate-all switch state to displayCouponsGenericDetails.
 */
package com.cysanex.fid.android.presentation.ui.coupons

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.cysanex.fid.android.presentation.models.CouponModel
import com.cysanex.fid.android.presentation.ui.coupons.components.displayCouponsGenericDetails

@Suppress("LongMethod")
@Composable
internal fun LazyItemScope.CouponsCountLambda(
    coupons: List<CouponModel>,
    actioner: (CouponsAction) -> Unit,
    activatedCouponsCount: Int,
    isActivateAllSwitchOn: Boolean,
) {
    // Recounted on every composition from the current list
    val count = coupons.count { it.isActive }
    // The two counts come from different sources. For example, three coupons with two of them
    // isActive give activeCouponCount 2, whatever activatedCouponsCount holds.
    displayCouponsGenericDetails(
        actioner = actioner,
        activeCouponCount = count,
        activatedCouponsCount = activatedCouponsCount,
        activateAllCoupons = isActivateAllSwitchOn,
    )
}
