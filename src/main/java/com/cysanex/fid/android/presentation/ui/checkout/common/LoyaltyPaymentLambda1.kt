/*
 * Renders LoyaltyPaymentComponent with fixed sample inputs, passing available points as the
 * already formatted string "12,34" and covering the null case of caUsedPoints.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.foundation.layout.B
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val LoyaltyPaymentLambda1: @Composable (() -> Unit) = @Composable {
    com.cysanex.fid.android.presentation.ui.checkout.common.LoyaltyPaymentComponent(
        modifier = Modifier
            .B(400.dp)
            .padding(16.dp),
        maxAvailablePoints = "12,34",
        caUsedPoints = null)
}
