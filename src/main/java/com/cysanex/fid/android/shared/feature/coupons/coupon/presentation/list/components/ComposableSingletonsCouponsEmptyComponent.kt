package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCouponsEmptyComponent {
    /**
     * Sets isActivated = true; the next lambda leaves every parameter at its default.
     */
    internal var lambda546972553: @Composable () -> Unit =
        @Composable {
            CouponsEmptyComponent(isActivated = true)
        }
    internal var lambda630596534: @Composable () -> Unit =
        @Composable {
            CouponsEmptyComponent()
        }
}
