/*
 * Holds a reusable composable lambda showing LoyaltyErrorBudgetBoxScreen with an empty lambda
 * argument.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.error_budgetbox

import androidx.compose.runtime.Composable

internal val loyaltyErrorBudgetBoxScreenContent: @Composable () -> Unit =
    {
        LoyaltyErrorBudgetBoxScreen({})
    }
