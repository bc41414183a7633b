package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.list.components

import androidx.compose.runtime.Composable

/**
 * Three fixed argument sets: 3 and 5 converted with 10 printed, plus both counts 0.
 */
internal object ComposableSingletonsCouponsConvertBarCodeComponent {
    internal var lambda1113913142: @Composable () -> Unit =
        @Composable {
            CouponsConvertBarCodeComponent(
                convertedCount = 3,
                printedCount = 10,
                isEnabled = false,
                onConvertAllClick = {},
                onViewAllClick = {}
            )
        }
    internal var lambda1270997327: @Composable () -> Unit =
        @Composable {
            CouponsConvertBarCodeComponent(
                convertedCount = 5,
                printedCount = 10,
                isEnabled = false,
                onConvertAllClick = {},
                onViewAllClick = {}
            )
        }
    /**
     * The zero variant; isEnabled is false in all three, and the convert and view clicks do nothing.
     */
    internal var lambdaNeg1569915313: @Composable () -> Unit =
        @Composable {
            CouponsConvertBarCodeComponent(
                convertedCount = 0,
                printedCount = 0,
                isEnabled = false,
                onConvertAllClick = {},
                onViewAllClick = {}
            )
        }
}
