/*
 * Holds a reusable composable lambda showing GenericErrorBudgetBoxScreen with both lambda
 * arguments empty.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.error_budgetbox

import androidx.compose.runtime.Composable

internal val genericErrorBudgetBoxScreenContent: @Composable () -> Unit =
    {
        GenericErrorBudgetBoxScreen({}, {})
    }
