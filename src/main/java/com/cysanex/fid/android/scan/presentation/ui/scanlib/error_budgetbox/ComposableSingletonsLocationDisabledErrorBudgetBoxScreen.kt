/*
 * Holds a reusable composable lambda showing LocationDisabledErrorBudgetBoxScreen with all three
 * lambda arguments empty.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.error_budgetbox

import androidx.compose.runtime.Composable

internal val locationDisabledErrorBudgetBoxScreenContent: @Composable () -> Unit =
    {
        LocationDisabledErrorBudgetBoxScreen({}, {}, {})
    }
