/*
 * Holds a single composable lambda, kept in a mutable field, that draws
 * CouponsEmptyActivatedComponent with no arguments passed.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCouponsEmptyActivatedComponent {
    internal var lambdaNeg1562634045: @Composable () -> Unit =
        @Composable {
            CouponsEmptyActivatedComponent()
        }
}
