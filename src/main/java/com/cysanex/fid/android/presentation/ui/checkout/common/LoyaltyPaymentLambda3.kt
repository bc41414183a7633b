/*
 * Same sample setup as LoyaltyPaymentLambda1, but with caUsedPoints set to 8.0, so this pair
 * covers the non-null case.
 */
package com.cysanex.fid.android.presentation.ui.checkout.common

import androidx.compose.foundation.layout.B
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val LoyaltyPaymentLambda3: @Composable (() -> Unit) = @Composable {
    com.cysanex.fid.android.presentation.ui.checkout.common.LoyaltyPaymentComponent(
        modifier = Modifier
            .B(400.dp)
            .padding(16.dp),
        maxAvailablePoints = "12,34",
        caUsedPoints = 8.0,
    )
}
