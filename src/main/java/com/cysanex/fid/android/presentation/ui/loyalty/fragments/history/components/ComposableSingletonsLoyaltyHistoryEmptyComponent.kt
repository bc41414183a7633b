/*
 * Holds one composable lambda, created once and shared, that draws LoyaltyHistoryEmptyComponent
 * with no arguments.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.history.components

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$LoyaltyHistoryEmptyComponentKt` {
  internal val `lambda$-1220285714`: @Composable () -> Unit = {
    LoyaltyHistoryEmptyComponent()
  }
}
