/*
 * Provides preview content for CouponsStoreComponent, once with a short store name and once with a
 * much longer one, each passing an empty trailing lambda.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list.components

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$CouponsStoreComponentKt` {
    val lambda1: @Composable () -> Unit = {
        CouponsStoreComponent("Sample Shop Central Square") {
        }
    }

    // Preview with a store name long enough to wrap
    val lambda2: @Composable () -> Unit = {
        CouponsStoreComponent("Sample Shop Central Square Sample Shop Central Square Shop Central Square") {
        }
    }
}
