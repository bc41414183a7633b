/*
 * Emits one CouponItemComponent per coupon, in list order, giving each the same activated count
 * and action handler. An empty list emits nothing.
 */
package com.cysanex.fid.android.presentation.ui.coupons

import androidx.compose.runtime.Composable
import com.cysanex.fid.android.presentation.models.CouponModel
import com.cysanex.fid.android.presentation.ui.coupons.components.CouponItemComponent

@Suppress("LongMethod")
@Composable
internal fun CouponItemsRowLambda(
    coupons: List<CouponModel>,
    activatedCouponsCount: Int,
    actioner: (CouponsAction) -> Unit,
) {
    // No keys are given, so Compose matches items to coupons by position.
    coupons.forEach { coupon ->
        CouponItemComponent(
            couponModel = coupon,
            activatedCouponsCount = activatedCouponsCount,
            actioner = actioner,
        )
    }
}
