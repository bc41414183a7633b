/*
 * Holds one composable lambda that draws CouponsStoreNoActivatedYetComponent, passing only
 * isEnabled, set to true.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCouponsStoreNoActivatedYetComponent {
    internal var lambda1010979977: @Composable () -> Unit =
        @Composable {
            CouponsStoreNoActivatedYetComponent(isEnabled = true)
        }
}
