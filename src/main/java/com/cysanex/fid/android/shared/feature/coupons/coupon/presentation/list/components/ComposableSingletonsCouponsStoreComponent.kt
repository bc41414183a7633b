/*
 * Two composable lambdas draw CouponsStoreComponent with a click handler that does nothing, one
 * with a short store name.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCouponsStoreComponent {
    internal var lambda1663735683: @Composable () -> Unit =
        @Composable {
            CouponsStoreComponent(
                storeName = "Shop Sampleville Main Square",
                onClicked = {}
            )
        }
    /**
     * Same call with a far longer name that repeats the short one.
     */
    internal var lambdaNeg1564354393: @Composable () -> Unit =
        @Composable {
            CouponsStoreComponent(
                storeName = "Shop Sampleville Main Square Shop Sampleville Main Square Sampleville Main Square",
                onClicked = {}
            )
        }
}
