/*
 * Wraps LoyaltyPaymentLambda3 in a Material Surface, mirroring LoyaltyPaymentLambda2 for the
 * non-null case.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val LoyaltyPaymentLambda4: @Composable (() -> Unit) = @Composable {
    Surface(content = LoyaltyPaymentLambda3)
}
