package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCouponsEmptyComponent {
    /**
     * Sets online = true; the next lambda leaves every parameter at its default.
     */
    internal var lambda546972553: @Composable () -> Unit =
        @Composable {
            CouponsEmptyComponent(online = true)
        }
    internal var lambda630596534: @Composable () -> Unit =
        @Composable {
            CouponsEmptyComponent()
        }
}
