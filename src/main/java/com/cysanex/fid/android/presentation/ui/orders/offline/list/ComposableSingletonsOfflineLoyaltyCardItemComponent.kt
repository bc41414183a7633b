/*
 * Two composable lambdas render the offline loyalty card item with fixed card numbers and empty
 * click handlers.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline.list

import androidx.compose.runtime.Composable

internal val `lambda-416593076`: @Composable () -> Unit = @Composable {
    OfflineLoyaltyCardItemComponent(
        cardNumber = "1234 5678 9012 3456",
        onClick = {}
    )
}

/**
 * Unlike the first lambda, this one passes isSelected = true to cover the selected case.
 */
internal val `lambda-1456075193`: @Composable () -> Unit = @Composable {
    OfflineLoyaltyCardItemComponent(
        cardNumber = "1034 5678 9012 3456",
        isSelected = true,
        onClick = {}
    )
}
