/*
 * Holds one composable lambda, created once and shared, that draws
 * LoyaltyHistoryOperationLoadingComponent with no arguments.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.history.components

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$LoyaltyHistoryOperationLoadingComponentKt` {
  internal val `lambda$693608186`: @Composable () -> Unit = {
    LoyaltyHistoryOperationLoadingComponent()
  }
}
