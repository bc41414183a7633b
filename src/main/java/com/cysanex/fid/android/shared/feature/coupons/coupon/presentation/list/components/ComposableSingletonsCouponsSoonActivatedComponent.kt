/*
 * Holds one composable lambda that draws CouponsSoonActivatedComponent, passing an empty list as
 * its only argument.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCouponsSoonActivatedComponent {
    internal var lambda1979744683: @Composable () -> Unit =
        @Composable {
            CouponsSoonActivatedComponent(emptyList())
        }
}
