/*
 * Holds one composable lambda that draws CouponConvertBottomSheetContent with a convert click
 * handler that does nothing.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCouponConvertBottomSheetContent {
    internal var lambda1117026857: @Composable () -> Unit =
        @Composable {
            CouponConvertBottomSheetContent(onConvertClick = {})
        }
}
