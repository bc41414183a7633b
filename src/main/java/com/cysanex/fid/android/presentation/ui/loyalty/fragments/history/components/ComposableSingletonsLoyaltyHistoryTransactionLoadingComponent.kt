/*
 * Holds one composable lambda, created once and shared, that draws
 * LoyaltyHistoryTransactionLoadingComponent with no arguments.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.history.components

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$LoyaltyHistoryTransactionLoadingComponentKt` {
  internal val `lambda$-2066386470`: @Composable () -> Unit = {
    LoyaltyHistoryTransactionLoadingComponent()
  }
}
