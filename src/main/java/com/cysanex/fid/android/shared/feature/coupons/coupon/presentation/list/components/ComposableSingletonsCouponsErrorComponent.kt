package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components

import androidx.compose.runtime.Composable

/**
 * Three variants: isNetworkError set, all defaults, and isNoEligibleProducts set; each sets at most one flag.
 */
internal object ComposableSingletonsCouponsErrorComponent {
    internal var lambda576226752: @Composable () -> Unit =
        @Composable {
            CouponsErrorComponent(isNetworkError = true)
        }
    internal var lambdaNeg1191032170: @Composable () -> Unit =
        @Composable {
            CouponsErrorComponent()
        }
    internal var lambdaNeg983809509: @Composable () -> Unit =
        @Composable {
            CouponsErrorComponent(isNoEligibleProducts = true)
        }
}
