/*
 * Holds one composable lambda that draws CouponsUnsetStoreComponent with no arguments passed.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCouponsUnsetStoreComponent {
    internal var lambdaNeg896078677: @Composable () -> Unit =
        @Composable {
            CouponsUnsetStoreComponent()
        }
}
