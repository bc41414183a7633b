package com.cysanex.fid.android.coupons.coupon.presentation.list.components

import androidx.compose.runtime.Composable

/**
 * Each lambda is built once and stored here, so every use shares one instance.
 */
internal object `ComposableSingletons$CouponsErrorComponentKt` {
    val lambda1: @Composable () -> Unit = {
    }

    // Preview of the error component with a sample message
    val lambda2: @Composable () -> Unit = {
        CouponsErrorComponent("Error message")
    }
}
