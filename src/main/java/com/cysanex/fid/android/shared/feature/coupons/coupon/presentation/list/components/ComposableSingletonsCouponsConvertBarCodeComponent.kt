package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components

import androidx.compose.runtime.Composable

/**
 * Three fixed argument sets: size 3 and size 5 with spacing 10, plus size and spacing both 0.
 */
internal object ComposableSingletonsCouponsConvertBarCodeComponent {
    internal var lambda1113913142: @Composable () -> Unit =
        @Composable {
            CouponsConvertBarCodeComponent(
                size = 3,
                spacing = 10,
                isEnabled = false,
                onCopy = {},
                onRetry = {}
            )
        }
    internal var lambda1270997327: @Composable () -> Unit =
        @Composable {
            CouponsConvertBarCodeComponent(
                size = 5,
                spacing = 10,
                isEnabled = false,
                onCopy = {},
                onRetry = {}
            )
        }
    /**
     * The zero variant; isEnabled is false in all three, and copy and retry do nothing.
     */
    internal var lambdaNeg1569915313: @Composable () -> Unit =
        @Composable {
            CouponsConvertBarCodeComponent(
                size = 0,
                spacing = 0,
                isEnabled = false,
                onCopy = {},
                onRetry = {}
            )
        }
}
