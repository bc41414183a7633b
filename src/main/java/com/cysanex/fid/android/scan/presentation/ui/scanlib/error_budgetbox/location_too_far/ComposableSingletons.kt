/*
 * Holds a preview lambda that renders the location-too-far screen with a sample store title and
 * no-op callbacks for all three actions.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.error_budgetbox.location_too_far

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    val previewContent: @Composable () -> Unit = {
        LocationTooFarErrorBudgetBoxScreen(
            title = "Example Grocery Downtown",
            onGoToQrCodeClicked = {},
            onReloadClicked = {},
            onBackClicked = {}
        )
    }
}
