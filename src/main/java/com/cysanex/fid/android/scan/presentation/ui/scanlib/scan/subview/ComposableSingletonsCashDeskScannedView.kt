/*
 * Holds a composable lambda that shows the cash desk scanned view with fixed sample amounts,
 * aligned top start in a full-width box.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.scan.subview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal val cashDeskScannedPreviewContent: @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        // Every amount is a fixed display string, and none is computed from the others. Both click
        // callbacks are empty lambdas.
        CashDeskScannedView(
            modifier = Modifier,
            amount = "123456789",
            discounts = "1,50€",
            taxes = "0,30€",
            total = "7,50€",
            onResetClicked = {},
            onRateClicked = {}
        )
    }
}
