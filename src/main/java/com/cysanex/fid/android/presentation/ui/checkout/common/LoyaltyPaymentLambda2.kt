/*
 * Wraps LoyaltyPaymentLambda1 in a Material Surface, so the component draws with the theme's
 * surface background and content colour.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val LoyaltyPaymentLambda2: @Composable (() -> Unit) = @Composable {
    Surface(content = LoyaltyPaymentLambda1)
}
